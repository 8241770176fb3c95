package com.solnerex.baselibrary.widget.voiceview

/**
 *
 * @des 语音操作callback
 *
 */
interface VoiceOprCallback{

    /*
    * 语音按钮点击后，将回调
    * */
    fun startRecord()

    /*
    * 语音取消完成后回调
    * */
    fun cancelRecord()

    /*
    * 语音停止完成后回调
    * */
    fun stopRecord()
}
