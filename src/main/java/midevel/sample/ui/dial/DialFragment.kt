/*
 * Shows the dial pad screen: a number field fed by a key grid, a list of recent call records for
 * the signed-in account, and actions that start, transfer or add a call. A grid tap goes to
 * DialViewModel, which turns the position into a character and calls back into dialEventCallBack
 * here. For that reason setDialEventListener has to run in onCreateView before any input arrives.
 * The keypad panel slides in and out through dialVisible. showText keeps the field, the delete key
 * and the call buttons in step with the typed text and the stored registration state.
 */
package midevel.sample.ui.dial

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPStaticUtils

import midevel.sample.R
import midevel.sample.adapter.DialAdapter
import midevel.sample.adapter.DialGvAdapter
import midevel.sample.customview.SwipeItemLayout
import midevel.sample.databinding.FragmentDialBinding
import midevel.sample.ui.base.BaseFragment
import midevel.sample.ui.call.CallActivity
import midevel.sample.utils.BaseDatabaseHelper
import midevel.sdk.YeRegistrationState
import midevel.sdk.Midevel

class DialFragment : BaseFragment(), AdapterView.OnItemClickListener {

    private lateinit var dialViewModel: DialViewModel
    private var _binding: FragmentDialBinding? = null

    private var root: View? = null
    private lateinit var editTv: EditText
    /**
     * Set when a dialVisible animation starts, so it holds the requested state while the panel's
     * real visibility only changes when the 200 ms animation ends.
     */
    var isShowDial: Boolean = true
    private lateinit var gridAdapter: DialGvAdapter
    /**
     * Opened on "Control.db" once per fragment instance and shared with dialAdapter; onStart also
     * queries it directly.
     */
    private var baseDatabaseHelper: BaseDatabaseHelper? = null
    private lateinit var dialAdapter: DialAdapter

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same instance comes back each time the view is
        // recreated.
        dialViewModel =
            ViewModelProvider(this).get(DialViewModel::class.java)

        _binding = FragmentDialBinding.inflate(inflater, container, false)
        root = binding.root

        // Handing the view model to the layout lets its binding expressions reach the view model's
        // methods.
        binding.viewModel = dialViewModel

        editTv = binding.dialLl.dialEdit
        gridAdapter = DialGvAdapter(activity)
        binding.dialLl.dialGv.adapter = gridAdapter
        // The fragment handles grid taps itself and forwards the tapped position to dialItemClick.
        binding.dialLl.dialGv.onItemClickListener = this

        //关闭软键盘
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // setShowSoftInputOnFocus(false) keeps the on-screen keyboard from opening when the field
        // gains focus, so digits come only from the grid while the cursor still works; any failure
        // of the lookup or the call is only logged.
        try {
            val cls = EditText::class.java
            val setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(binding.dialLl.dialEdit, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.dialRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (baseDatabaseHelper == null) {
            baseDatabaseHelper = BaseDatabaseHelper(context, "Control.db", null, 1)
        }
        dialAdapter = DialAdapter(requireActivity())
        dialAdapter.setHelper(baseDatabaseHelper)
        binding.dialRv.adapter = dialAdapter
        // With no arguments the safe call yields null and toString turns it into the text "null",
        // which matches neither mode, so the title is left unchanged.
        dialViewModel.transferOrAddPage =
            arguments?.getString("transfer_or_add_page", "").toString()
        if (dialViewModel.transferOrAddPage == "add_call") {
            binding.titleBarMain.title.setText(R.string.add_call_str)
        } else if (dialViewModel.transferOrAddPage == "transfer_call") {
            binding.titleBarMain.title.setText(R.string.transfer_call_str)
        }
        binding.titleBarMain.titleImg.setOnClickListener { getNavController().popBackStack() }
        // Must happen before any key press, because the view model's callback is lateinit and
        // throws if it is used before this call.
        dialViewModel.setDialEventListener(dialEventCallBack)
        return root
    }

    override fun onStart() {
        super.onStart()
        val activeAccount = SPStaticUtils.getString("reg_username")
        // Escape quotes so the account name cannot alter the SQL statement
        val escapedAccount = activeAccount.replace("'", "''")
        // The subquery keeps only the highest id per number for this account, so each number is
        // listed once with its latest record; if ids 3 and 7 both belong to one number, only row 7
        // is shown.
        val resultList: List<ContentValues> =
            baseDatabaseHelper!!.query("call_record", " id in(select max(id) from " +
                    "call_record" + " where account = '" + escapedAccount + "' group by number)")
        dialAdapter.setData(resultList)
        // The list's decoration and listeners are added once per view, not on every start.
        if (binding.dialRv.itemDecorationCount == 0) {
            binding.dialRv.addOnItemTouchListener(
                SwipeItemLayout.OnSwipeItemTouchListener(
                    activity
                )
            )
            binding.dialRv.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            // Any change of scroll state hides the keypad while it is visible, so the list can be
            // seen.
            binding.dialRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (binding.dialLl.root.visibility == View.VISIBLE) {
                        //Hide the dialing keyboard
                        dialVisible(false)
                    }
                }
            })
        }
        // Runs on every start because the registration state read from shared preferences decides
        // the call button artwork.
        showText()
    }

    /**
     * A true "dial_status" hides the keypad as soon as the arguments are set; false or a missing
     * key leaves the panel as it is.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null) {
            val showHide = args.getBoolean("dial_status", false)
            if (showHide) {
                //Hide the dialing keyboard
                dialVisible(false)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the reveal is handled; becoming hidden leaves the panel untouched.
        if (!hidden) {
            //View dialing keyboard
            dialVisible(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding access after this throws until onCreateView inflates a new one.
        _binding = null
    }

    /**
     * Carries out the view model's requests on this fragment's views, reading the number from
     * editTv each time.
     */
    private val dialEventCallBack: DialEventCallBack = object : DialEventCallBack {

        override fun startActivity(videoCall: Boolean) {
            // Registration state defaults to None, so anything other than Ok, including a missing
            // value, stops the call with a toast.
            val accountStatus = SPStaticUtils.getInt(
                "reg_status",
                YeRegistrationState.None.toInt()
            )
            if (accountStatus != YeRegistrationState.Ok.toInt()) {
                Toast.makeText(context, R.string.exten_offline_call_tip_str, Toast.LENGTH_SHORT)
                    .show()
                return
            }
            var text = editTv.text.toString()
            // Spaces are stripped, so "123 456" is dialled as "123456", and a field holding only
            // spaces counts as empty and is ignored.
            text = text.replace(" ", "")
            if (text.isEmpty()) return
            // The call screen is launched before the SDK call is created, and the field is cleared
            // only after both have run.
            val intent = Intent(context, CallActivity::class.java)
            intent.putExtra("call_sip", text)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("call_type", "call_out")
            intent.putExtra("video_enabled", videoCall)
            context?.startActivity(intent)
            Midevel.createCall(text, videoCall)
            editTv.text.clear()
        }

        override fun deleteNumber() {
            // Removes the character before the cursor and, if the text then ends in a space, one
            // more before it: "12 3" with the cursor at 4 becomes "12 ", then "12".
            val last = editTv.selectionStart
            if (last > 0) {
                editTv.text.delete(last - 1, last)
                val number = editTv.text.toString()
                if (number.endsWith(" ")) {
                    editTv.text.delete(last - 2, last - 1)
                }
            }
        }

        override fun longClickClearNumber() {
            editTv.text.clear()
        }

        override fun transferCall() {
            // Uses the same number cleanup as startActivity, but with no registration check before
            // handing the number to the SDK.
            var text = editTv.text.toString()
            text = text.replace(" ", "")
            if (text.isEmpty()) return
            Midevel.transferCall(text)
        }

        override fun addCall() {
            var text = editTv.text.toString()
            text = text.replace(" ", "")
            if (text.isEmpty()) return

            // Leaves the dial screen first, then asks the SDK to add the call.
            getNavController().navigateUp()
            Midevel.addCall(text)
        }

        override fun clickNumber(number: String) {
            // An empty number inserts nothing but still refreshes the views, which is how
            // textChanged triggers a refresh.
            if (number.isNotEmpty()) {
                val last = editTv.selectionStart
                editTv.text.insert(last, number)
            }
            showText()
        }
    }

    /**
     * Shows the field and delete key only when the text has a non-blank character, and picks the
     * call button artwork from the stored registration state.
     */
    fun showText() {
        if (editTv.text.toString().trim().isNotEmpty()) {
            binding.dialLl.dialEditFl.visibility = View.VISIBLE
            binding.dialLl.dialDelete.visibility = View.VISIBLE
            val accountStatus = SPStaticUtils.getInt("reg_status", YeRegistrationState.None.toInt())
            if (accountStatus == YeRegistrationState.Ok.toInt()) {
                binding.dialLl.voiceCall.setBackgroundResource(R.drawable.voice_call)
                binding.dialLl.videoCall.setBackgroundResource(R.drawable.video_call)
            } else {
                binding.dialLl.voiceCall.setBackgroundResource(R.drawable.voice_call_disabled)
                binding.dialLl.videoCall.setBackgroundResource(R.drawable.video_call_disabled)
            }
            // The call buttons stay clickable whenever there is text, even when offline; in that
            // case only the disabled artwork is shown and startActivity gives the toast.
            binding.dialLl.voiceCall.isClickable = true
            binding.dialLl.videoCall.isClickable = true
        } else {
            binding.dialLl.dialEditFl.visibility = View.GONE
            binding.dialLl.dialDelete.visibility = View.GONE
            binding.dialLl.voiceCall.setBackgroundResource(R.drawable.voice_call_disabled)
            binding.dialLl.videoCall.setBackgroundResource(R.drawable.video_call_disabled)
            binding.dialLl.voiceCall.isClickable = false
            binding.dialLl.videoCall.isClickable = false
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialViewModel.dialItemClick(position)
    }

    /**
     * 显示或关闭拨号盘
     */
    fun dialVisible(isShow: Boolean) {
        // Because the panel's own current animation is checked, a second request during the 200 ms
        // slide is dropped rather than queued.
        val animation = binding.dialLl.root.animation
        if (animation != null && !animation.hasEnded()) {
            // If there is an animation currently, we should not make any visibility changes.
            return
        }
        val translateAnimation: TranslateAnimation
        // Hiding only starts from a visible panel; every other case, including a show request
        // while already visible, plays the slide-in.
        if (binding.dialLl.root.visibility == View.VISIBLE && !isShow) {
            isShowDial = false
            // Slides from its place down by its own full height (1.0 relative to self), and
            // becomes GONE when the slide ends.
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
            )
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.dialLl.root.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        } else {
            isShowDial = true
            // Starts one full height below its place and rises into position; VISIBLE is set only
            // when the slide ends.
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.dialLl.root.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        translateAnimation.repeatMode = Animation.REVERSE
        // Both directions run for 200 ms at constant speed.
        translateAnimation.duration = 200
        translateAnimation.interpolator = LinearInterpolator()
        binding.dialLl.root.startAnimation(translateAnimation)
    }
}
