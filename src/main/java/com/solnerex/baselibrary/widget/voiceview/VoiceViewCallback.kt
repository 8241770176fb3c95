/*
 * Callback for a voice view: sending a message or cancelling.
 */
package com.solnerex.baselibrary.widget.voiceview

interface VoiceViewCallback{

    /*
    * 语音发布按钮点击后，将回调
    * */
    fun sendAction(message:String)

    /*
    * 取消按钮点击后，回调
    * */
    fun cancelAction()
}
