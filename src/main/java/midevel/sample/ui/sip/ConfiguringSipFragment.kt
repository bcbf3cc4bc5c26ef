/*
 * Shows and edits a SIP account's settings. Each field is filled by observing
 * ConfiguringSipViewModel, which loads the saved values. The confirm menu item reads the fields
 * back and uses the enable switch to decide between registering through the ViewModel and only
 * going offline. It then writes every field to SPStaticUtils and pops the screen. The protocol
 * choice goes through a bottom list dialog whose pick is pushed into the ViewModel and reaches the
 * TextView through its observer.
 */
package midevel.sample.ui.sip

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPStaticUtils
import midevel.sample.R
import midevel.sample.customview.BottomListDialogFragment
import midevel.sample.databinding.FragmentConfiguringSipBinding
import midevel.sample.ui.base.BaseFragment
import midevel.sdk.YeTransportType
import midevel.sdk.Midevel

class ConfiguringSipFragment : BaseFragment() {

    private var _binding: FragmentConfiguringSipBinding? = null
    private lateinit var configuringSipViewModel: ConfiguringSipViewModel

    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; it throws
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * These view references are assigned in onCreateView and read by the menu handler and helpers,
     * so those must run only after the view exists.
     */
    private lateinit var username: EditText
    private lateinit var password: EditText
    private lateinit var server: EditText
    private lateinit var port: EditText
    private lateinit var enableReg: Switch
    private lateinit var protocol: TextView
    private lateinit var passwordEye: ImageView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the loaded values outlive a rebuilt view but not the
        // fragment itself.
        configuringSipViewModel = ViewModelProvider(this).get(ConfiguringSipViewModel::class.java)
        _binding = FragmentConfiguringSipBinding.inflate(inflater, container, false)
        val root: View = binding.root

        username = binding.usernameEt
        // Observers refill the fields each time a view is created; the text LiveData are set only
        // when the ViewModel is built, so they carry saved values, not unsaved edits.
        configuringSipViewModel.username.observe(viewLifecycleOwner) {
            username.setText(it)
        }
        password = binding.passwordEt
        configuringSipViewModel.password.observe(viewLifecycleOwner) {
            password.setText(it)
        }
        server = binding.serverEt
        configuringSipViewModel.server.observe(viewLifecycleOwner) {
            server.setText(it)
        }
        port = binding.portEt
        configuringSipViewModel.port.observe(viewLifecycleOwner) {
            port.setText(it)
        }
        enableReg = binding.enableReg
        configuringSipViewModel.enableReg.observe(viewLifecycleOwner) {
            enableReg.isChecked = it
        }
        protocol = binding.protocolTv
        configuringSipViewModel.protocol.observe(viewLifecycleOwner) {
            protocol.text = it
        }
        // The protocol label is not typed into; tapping it opens the picker instead.
        protocol.setOnClickListener {
            chooseProtocol()
        }

        //设置密码可见性
        passwordEye = binding.passwrdEye
        passwordEye.setOnClickListener {
            passwordShow()
        }

        showActionBarRightIcon(true)
        showBottomNavView(false)

        return root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sip_sure -> {
                // The switch state is saved before any registration is attempted.
                SPStaticUtils.put("reg_enable", enableReg.isChecked)
                //是否注册 （注册/反注册）
                if (enableReg.isChecked) {//注册
                    // Midevel.offLine is called in both branches, so enabling registers only after
                    // it and disabling does nothing else.
                    Midevel.offLine()
                    // The ViewModel lowercases the server before registering, while the value
                    // saved below keeps the case the user typed.
                    configuringSipViewModel.register(
                        server.text.toString().trim(),
                        port.text.toString().trim(),
                        username.text.toString().trim(),
                        password.text.toString().trim(),
                        protocol.text.toString().trim()
                    )
                } else {//反注册
                    Midevel.offLine()
                }

                //把数据保存到本地
                SPStaticUtils.put("reg_port", port.text.toString().trim())
                SPStaticUtils.put("reg_domain", server.text.toString().trim())
                SPStaticUtils.put("reg_username", username.text.toString().trim())
                SPStaticUtils.put("reg_password", password.text.toString().trim())
                // Only the exact labels "TCP" and "TLS" pick those transports; any other text,
                // even an empty label, maps to Udp, the same rule as ConfiguringSipModel.register.
                val type = if (protocol.text.toString().trim() == "TCP") {
                    YeTransportType.Tcp
                } else if (protocol.text.toString().trim() == "TLS") {
                    YeTransportType.Tls
                } else {
                    YeTransportType.Udp
                }

                // Stored as the transport's int form; ConfiguringSipViewModel turns it back into a
                // label on the next load.
                SPStaticUtils.put(
                    "reg_protocol",
                    type.toInt()
                )
                // Leaves the screen after saving, whether or not registration was enabled.
                navController.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained; the binding getter must not be
        // used after this point.
        _binding = null
    }

    //选择协议
    private fun chooseProtocol() {
        // The dialog is preselected with the current label; its pick updates the ViewModel, whose
        // observer then rewrites the protocol text.
        val listDialog = BottomListDialogFragment("protocol")
        listDialog.setSelectValue(protocol.text.toString())
        listDialog.setItemOnClick(object : BottomListDialogFragment.BottomListItemOnClick {
            override fun itemOnClickBack(key: String, value: String, type: String) {
                configuringSipViewModel.chooseProtocol(value)
                listDialog.dismiss()
            }
        })
        // If the fragment has no fragment manager, the dialog is simply not shown.
        listDialog.show(fragmentManager ?: return, "")
    }

    // 密码可见性
    private fun passwordShow() {
        // The tag tracks the mode: "1" means masked, so a click unmasks; any other tag, including
        // none, masks the field and sets "1".
        if ("1" == passwordEye.tag) {
            passwordEye.tag = "0"
            passwordEye.setImageResource(R.drawable.eye_outline)
            password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            passwordEye.tag = "1"
            passwordEye.setImageResource(R.drawable.eye_off)
            password.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }
}
