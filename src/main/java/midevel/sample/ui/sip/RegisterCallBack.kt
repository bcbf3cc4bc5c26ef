/*
 * Declares a single no-argument method, callback, for implementers to supply.
 */
package midevel.sample.ui.sip

interface RegisterCallBack {

    fun callback()
}
