/*
 * One robot list entry: selection id, drawable resource id, and display name.
 */
package com.solnerex.simulator

class RobotBean(val id: Int, val robotIv: Int, val name: String) {

}
