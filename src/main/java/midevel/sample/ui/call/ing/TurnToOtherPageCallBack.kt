/*
 * Callback the calling view model uses to have its fragment navigate.
 */
package midevel.sample.ui.call.ing

interface TurnToOtherPageCallBack {
    fun turnToOtherPage(fragmentId: Int, fragmentSource: String)
}
