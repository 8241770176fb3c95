/*
 * Small conversions between lists, arrays, strings and comma-separated text.
 */
package com.solnerex.baselibrary.util

fun list2Array(list: MutableList<String>): Array<String> =
        Array(list.size) {
                list[it]
        }

/**
 * Removes at most one empty string, from the caller's own list, before copying.
 */
fun list2ArrayRemoveNull(list: MutableList<String>): Array<String>{
        //删除集合中第一个""
        list.remove("");
        return Array(list.size) {
                list[it]
        }
}

/**
 * Joins with no separator, so [1, 23] and [12, 3] both give "123".
 */
fun Array2String(array: Array<Int>): String{
        var string = ""
        for (it in array){
                string += it
        }
        return string

}

fun list2String(list: MutableList<*>): String {
   var final = ""
   list.forEach {
     final += it
   }
   return final
 }

/**
 * Null or empty input gives an empty list, and "a,,b" keeps its blank middle item.
 */
fun string2List(str: String?) = str?.takeIf { !it.isNullOrEmpty() }?.run {
   this.string2List(",")
 }.let {
   it ?: listOf()
 }

fun String?.string2List(split: String): List<String> = this?.takeIf { !it.isNullOrEmpty() }?.let {
   it.split(split)
 } ?: arrayListOf()
