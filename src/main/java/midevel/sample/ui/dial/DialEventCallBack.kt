package midevel.sample.ui.dial

/**
 * Dial pad actions the view forwards to its host.
 */
interface DialEventCallBack {
    fun clickNumber(number: String)// Numeric key press callback
    fun deleteNumber()// Click Delete
    fun longClickClearNumber()//Long press to clear dialed number
    fun startActivity(videoEnable:Boolean)//Place a call
    fun addCall() //Add a call
    fun transferCall() //Transfer call
}
