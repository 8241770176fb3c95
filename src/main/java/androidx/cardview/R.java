package androidx.cardview;

public final class R {

	private R() {
	}

	public static final class attr {
		
		private attr() {
		}

		public static final int cardBackgroundColor = 2130903197;

		public static final int cardCornerRadius = 2130903198;

		public static final int cardElevation = 2130903199;

		public static final int cardMaxElevation = 2130903201;

		public static final int cardPreventCornerOverlap = 2130903202;

		public static final int cardUseCompatPadding = 2130903203;

		public static final int cardViewStyle = 2130903204;

		public static final int contentPadding = 2130903333;

		public static final int contentPaddingBottom = 2130903334;

		public static final int contentPaddingLeft = 2130903336;

		public static final int contentPaddingRight = 2130903337;

		public static final int contentPaddingTop = 2130903339;
	}

	public static final class color {
		
		private color() {
		}

		public static final int cardview_dark_background = 2131034173;

		public static final int cardview_light_background = 2131034174;

		public static final int cardview_shadow_end_color = 2131034175;

		public static final int cardview_shadow_start_color = 2131034176;
	}

	public static final class dimen {
		
		private dimen() {
		}

		public static final int cardview_compat_inset_shadow = 2131099733;

		public static final int cardview_default_elevation = 2131099734;

		public static final int cardview_default_radius = 2131099735;
	}

	public static final class style {
		
		private style() {
		}

		public static final int Base_CardView = 2131755036;

		public static final int CardView = 2131755292;

		public static final int CardView_Dark = 2131755293;

		public static final int CardView_Light = 2131755294;
	}

	public static final class styleable {
		
		private styleable() {
		}

		public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f03009d, 0x7f03009e, 0x7f03009f,
				0x7f0300a1, 0x7f0300a2, 0x7f0300a3, 0x7f030125, 0x7f030126, 0x7f030128,
				0x7f030129, 0x7f03012b };

		public static final int CardView_android_minHeight = 1;

		public static final int CardView_android_minWidth = 0;

		public static final int CardView_cardBackgroundColor = 2;

		public static final int CardView_cardCornerRadius = 3;

		public static final int CardView_cardElevation = 4;

		public static final int CardView_cardMaxElevation = 5;

		public static final int CardView_cardPreventCornerOverlap = 6;

		public static final int CardView_cardUseCompatPadding = 7;

		public static final int CardView_contentPadding = 8;

		public static final int CardView_contentPaddingBottom = 9;

		public static final int CardView_contentPaddingLeft = 10;

		public static final int CardView_contentPaddingRight = 11;

		public static final int CardView_contentPaddingTop = 12;
	}
}
