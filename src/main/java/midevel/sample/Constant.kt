package midevel.sample

object Constant {

    // 資料庫授權
    const val DB_AUTHORITY = "midevel.sdk.sample.provider"

    // 首頁原撥打電話頁面
    const val TRANSFER_OR_ADD_PAGE = "transfer_or_add_page"

    // 來電
    const val CALL_IN = "call_in"

    // 撥打中
    const val CALL_ING = "call_ing"

    // 去電
    const val CALL_OUT = "call_out"

    // 目的地、對方
    const val CALL_SIP = "call_sip"

    // 撥打類型
    const val CALL_TYPE = "call_type"

    // 撥打方式
    const val DIALSTATUS = "dial_status"

    // 通話時長
    const val CALL_DURATION = "call_duration"

    // 設定回傳結果
    const val SETTING_RESULT = 127

    // 設定回傳結果
    const val SETTING_RESULT_23 = 128


    // 權限請求碼
    const val PERMISSION_REQUEST_CODE = 777

    // 權限請求碼 - 開啟通知存取
    const val ENABLE_NOTIFICATION_ACCESS_REQUEST_CODE = 1001


    // 暫停 跳轉 轉接

    // 顯示通話資訊，等同邊轉接面板打開
    const val SHOW_CALL_INFO = "show_call_info"
    // 轉接聯絡人
    const val TRANSFER_CALL = "transfer_call"
    // 新增通話
    const val ADD_CALL = "add_call"
    // 答覆類型
    const val ANSWER_TYPE = "answer_type"
    // 自動接起
    const val AUTO_ANSWER = "auto_answer"


    // 註冊
    // 註冊狀態(註冊成功失敗)
    const val REG_STATUS = "reg_status"
    // 註冊啟用 設定頁面 Key
    const val REG_ENABLE = "reg_enable"
    // 註冊 網域
    const val REG_DOMAIN = "reg_domain"
    // 註冊 埠號
    const val REG_PORT = "reg_port"
    // 註冊 sip 帳號
    const val REG_USER = "reg_username"
    // 註冊 密碼
    const val REG_PWD = "reg_password"
    // 註冊 通道
    const val REG_TYPE = "reg_protocol"


    // 視訊開關  true 開啟視訊 、false 反之
    const val VIDEO_ENABLED = "video_enabled"
    // 視訊自己顯示或是遠端顯示切換
    const val VIDEO_SHOW = "video_show"
    // 視訊尺寸
    const val VIDEO_SIZE = "video_size"
    // 視訊解析度
    const val VIDEO_WH = "video_wh"
    // 視訊幀率
    const val VIDEO_FPS = "video_fps"
    // 視訊編碼
    const val VIDEO_CODEC = "video_codec"
    // 視訊選單中動態切換攝影機
    const val VIDEO_CAMERA = "video_camera"

    // 語音編碼
    const val VOICE_CODEC = "voice_codec"


    // 註冊時傳入 SDK 的識別名稱
    const val YUAN_HSUN = "SAMPLE-VENDOR"
}
