/*
 * Carries a setting type and its current value from the view model to the screen.
 */
package midevel.sample.ui.video

interface VideoSettingClickListener {
    fun clickCallback(dataType:String,selectedValue:String)
}
