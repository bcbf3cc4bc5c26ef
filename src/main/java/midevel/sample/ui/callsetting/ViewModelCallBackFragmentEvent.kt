/*
 * Lets the call settings view model ask its fragment to open a selection dialog.
 */
package midevel.sample.ui.callsetting

interface ViewModelCallBackFragmentEvent {
    fun showBottomDialogFragment(selectedValue:String)
}
