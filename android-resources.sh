#!/usr/bin/env bash
# Does the Android build's part that Maven has no plugin for: unpacks the AARs that
# copy-dependencies put in target/aars (their classes into target/classes), then has Debian's
# aapt compile src/main/res with the AARs' res into the resource package Robolectric loads, and
# writes the R classes of the AARs' packages. The app's own R classes are the committed ones.
set -euo pipefail
target=$1
apk=$2
root=$(cd "$(dirname "$0")" && pwd)
unpacked=$target/aar
gen=$target/generated-sources/aapt
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 refuses a format on a re-declared framework attr
    find "$dir/res" -name '*.xml' -path '*values*' -exec \
      sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$apk" --extra-packages "$(IFS=:; echo "${packages[*]}")"

# the committed R classes stay; drop what aapt wrote for the same packages
( cd "$root/src/main/java" && find . -name R.java ) | while read -r committed; do
  rm -f "$gen/$committed"
done
