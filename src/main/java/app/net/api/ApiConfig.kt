/*
 * Holds server paths relative to baseUrl, grouped by feature into nested objects whose string
 * fields are mutable. Callers reach a path through the field itself, through get-style functions,
 * or through the alias groups at the bottom. The alias getters read the current field on every
 * access, so reassigning a path at runtime reaches every route. Within this object, only
 * buildUserLevelUrl joins a path with baseUrl.
 */
package app.net.api

import java.net.URLEncoder

/**
 * As a Kotlin object, every field is a process-wide singleton, so a change made by one caller is
 * visible to all callers.
 */
object ApiConfig {
    @JvmField
    var baseUrl = System.getProperty("yuyin.baseUrl")?.trimEnd('/') ?: "https://demoapp.example"

    // 调用处使用的别名
    val instance get() = this
    /**
     * These accessors read baseUrl on each call, so they see a reassignment.
     */
    val BASE_URL get() = baseUrl
    fun getBaseUrl() = baseUrl
    fun baseUrl() = baseUrl
    /**
     * Returns the VoiceApi voice path, not a full URL.
     */
    fun getVoice() = VoiceApi.voice

    /** App接口 */
    object AppApi {
        /** 获取应用程序初始化数据 */
        var main = "/client/android/main"

        /** 获取轮播广告或推广列表 */
        @JvmField var banner = "/client/banner"

        /** 获取应用程序配置详情 */
        @JvmField var configure = "/client/android/configure"

        /** 挂件类型列表 */
        var pendant = "/client/android/pendant"

        /** 查看挂件类型文件 */
        var pendantFile = "/client/android/pendantFile"

        /** 检测应用程序更新 */
        var update = "/client/android/update"

        /** 获取赚金币页面相关数据 */
        @JvmField var task = "/client/task"

        // 调用处使用的别名
        val instance get() = this
        fun getBanner() = banner
        fun getConfigure() = configure
        fun getTask() = task
    }

    /** 语音评论接口 */
    object CommentApi {
        /** 获取语音评论列表、热榜列表 */
        @JvmField var comment = "/client/activity/comment"

        /** 回复评论 */
        var commentReply = "/client/activity/commentReply"

        /** 获取语音评论详情、回复列表 */
        var commentDetail = "/client/activity/commentDetail"

        /** 评论点赞 */
        @JvmField var commentLike = "/client/activity/commentLike"

        // 调用处使用的别名
        val instance get() = this
        fun getComment() = comment
        fun getCommentLike() = commentLike
    }

    /** 动态接口 */
    object ActivityApi {

        /** 编辑、发布用户动态 */
        var activity = "/client/activity"

        /** 获取动态列表 */
        var activityList = "/client/activity/list"

        /** 用户的关注、粉丝、动态 */
        var follow = "/client/activity/follow"

        /** 点赞动态 */
        @JvmField var like = "/client/activity/like"

        // 调用处使用的别名
        val instance get() = this
        fun getLikeUrl() = like
    }

    /** Auth接口 */
    object AuthApi {

        /** QQ登录 */
        var qqLogin = "/client/auth/qqLogin"

        /** 微信登录 */
        var wechatLogin = "/client/auth/wechatLogin"

        /** 账号密码登录 */
        var passwordLogin = "/client/auth/passwordLogin"


        /** 手机号验证码登录 */
        var smsLogin = "/client/auth/smsLogin"

        /** 获取验证码 */
        var smsLoginCaptcha = "/client/auth/smsLoginCaptcha"

        // 调用处使用的别名
        fun qqLogin() = qqLogin
        /**
         * These functions share the property names, which Kotlin allows because the property
         * getter compiles to a get-prefixed name.
         */
        fun wechatLogin() = wechatLogin
        fun passwordLogin() = passwordLogin
        fun smsLogin() = smsLogin
        fun smsLoginCaptcha() = smsLoginCaptcha
    }

    /** Message接口 */
    object MessageApi {

        /** 获取首页消息 */
        var notify = "/client/message/notify"

        /** 获取@消息列表 */
        var atNotify = "/client/message/notify/at"

        /** 获取点赞消息列表 */
        var likeNotify = "/client/message/notify/like"

        /** 获取系统消息列表 */
        var systemNotify = "/client/message/notify/system"

        /** 获取回复消息列表 */
        var replyNotify = "/client/message/notify/reply"

    }

    /** 支付接口 */
    object PayApi {

        /** 购买会员、能量包、V币的订单 */
        var order = "/client/pay/order"

        /** 会员套餐详情列表 */
        var vipPackage = "/client/pay/vipPackage"

        /** 能量套餐详情列表 */
        var pointPackage = "/client/pay/pointPackage"

        /** V币套餐详情列表 */
        var coinPackage = "/client/pay/coinPackage"

        /** 用户兑换会员 */
        var vipExchange = "/client/pay/vipExchange"

        /** V币兑换商品 */
        var shopCoin = "/client/pay/shopCoin"

        /** 商品列表 */
        var shopProduct = "/client/shop/product"

        /** 购买商品 */
        var shopBuy = "/client/shop/buy"

        // 调用处使用的别名
        val instance get() = this
    }

    /** 举报接口 */
    object ReportApi {

        /** 举报用户 */
        var user = "/client/report/user"

        /** 举报语音 */
        var voice = "/client/report/voice"

        /** 动态举报 */
        var activity = "/client/report/activity"

        /** 动态评论举报 */
        var activityComment = "/client/report/activityComment"
    }

    /** 搜索接口 */
    object SearchApi {

        /** 搜索语音列表 */
        var voice = "/client/search/voice"

        /** 搜索语音列表标签列表 */
        var voiceItem = "/client/search/voiceItem"

        /** 搜索会话用户列表 */
        var user = "/client/search/user"
    }

    /** 话题接口 */
    object TopicApi {

        /** 获取话题详情 */
        @JvmField var topic = "/client/topic"

        /** 获取话题列表 */
        var topicList = "/client/topic/list"

        /** 关注/取消关注话题 */
        @JvmField var topicFollow = "/client/topic/follow"

        /** 话题-城市详情 */
        var cityDetail = "/client/city/detail"

        // 调用处使用的别名
        val instance get() = this
        fun getTopic() = topic
        fun getTopicFollow() = topicFollow
    }

    /** User接口 */
    object UserApi {

        /** 获取用户详情、保存用户信息 */
        @JvmField var user = "/client/user"

        /** 认证信息 */
        @JvmField var auth = "/client/user/auth"

        /** 关注用户、取消关注 */
        var follow = "/client/user/follow"

        /** 粉丝列表 */
        var fans = "/client/user/fans"

        /** V币明细 */
        var coin = "/client/user/coin"

        /** 能量明细 */
        var point = "/client/user/point"

        /** 用户密码设置 */
        @JvmField var password = "/client/user/password"

        /** 注销用户账号 */
        var destroy = "/client/user/destroy"

        /** 获取验证码 */
        @JvmField var destroyCaptcha = "/client/user/destroyCaptcha"

        /** 绑定第三方账号 */
        var thirdParty = "/client/user/thirdParty"

        /** 查看黑名单 */
        var blacklist = "/client/user/blacklist"

        /** 设置用户隐私资料 */
        var lock = "/client/user/lock"

        /** 禁用账号 */
        var disable = "/client/user/disable"

        /** 用户等级说明 */
        fun buildUserLevelUrl(name: String, experience: Int, avatar: String): String {
            // Uses baseUrl as it stands at call time. Only avatar is URL-encoded as UTF-8, so "a
            // b/c" becomes "a+b%2Fc"; name and experience are inserted as given.
            return "$baseUrl/mobile/user-level.html?name=$name&experience=$experience&avatar=${URLEncoder.encode(avatar, "UTF-8")}"
        }

        // 调用处使用的别名
        val instance get() = this
        fun getAuth() = auth
        fun getPassword() = password
        fun getUser() = user
        fun getDestroyCaptcha() = destroyCaptcha
        /**
         * logout returns the account-destroy path.
         */
        fun logout() = destroy
    }

    /** Voice接口 */
    object VoiceApi {

        /** 编辑信息或者上传声音文件 */
        @JvmField var voice = "/client/voice"

        /** 语音标签 */
        @JvmField var tag = "/client/voice/tag"

        /** 我的语音列表，声音文件列表 */
        @JvmField var list = "/client/voice/list"

        /** 收藏的语音列表 */
        @JvmField var collect = "/client/voice/collect"

        /** 购买语音 */
        @JvmField var buy = "/client/voice/buy"

        /** 语音点赞 */
        var like = "/client/voice/like"

        /** 语音打赏 */
        @JvmField var reward = "/client/voice/reward"

        /** 修改语音审核状态 */
        @JvmField var audit = "/client/voice/audit"

        /** 不授权语音 */
        var refuse = "/client/voice/refuse"

        /** 获取声音标签列表、保存声音标签 */
        var item = "/client/voice/item"

        /** 保存声音标签排序 */
        var itemSort = "/client/voice/item/sort"

        /** 试听语音文件 */
        var audition = "/client/voice/audition"

        /** 下载语音文件 */
        var download = "/client/voice/download"

        /** 语音榜单 */
        @JvmField var rank = "/client/voice/rank"

        /** 记录浏览次数 */
        var browse = "/client/voice/browse"

        // 调用处使用的别名
        val instance get() = this
        fun getAudit() = audit
        fun getBuy() = buy
        fun getCollect() = collect
        fun getList() = list
        fun getRank() = rank
        fun getReward() = reward
        fun getTag() = tag
        fun getVoice() = voice
        /**
         * getVoice and getUploadVoiceUrl return the same voice path.
         */
        fun getUploadVoiceUrl() = voice
    }

    // 调用处使用的别名分组（旧名称，指向上面的路径）
    object User {
        /**
         * The alias groups use get() rather than stored values, so each access returns the current
         * value of the target field.
         */
        val url get() = UserApi.user
        val follow get() = UserApi.follow
        /**
         * info maps to the auth path, and manage maps to the disable path.
         */
        val info get() = UserApi.auth
        val manage get() = UserApi.disable
        /**
         * supervise is a literal path with no counterpart field in UserApi, so no runtime
         * reassignment reaches it.
         */
        val supervise get() = "/client/user/supervise"
    }

    object Voice {
        val detail get() = VoiceApi.voice
        val buy get() = VoiceApi.buy
        val like get() = VoiceApi.like
        /**
         * favorite reads the collect path.
         */
        val favorite get() = VoiceApi.collect
        val item get() = VoiceApi.item
        val audition get() = VoiceApi.audition
        /**
         * pass and resubmit both read the audit path, and item and clean both read the item path,
         * so each pair returns identical strings.
         */
        val pass get() = VoiceApi.audit
        val resubmit get() = VoiceApi.audit
        val refuse get() = VoiceApi.refuse
        val clean get() = VoiceApi.item
    }

    object Feed {
        val detail get() = ActivityApi.activity
        /**
         * publish() and detail return the same activity path.
         */
        fun publish() = ActivityApi.activity
    }

    object Comment {
        /**
         * detail and replies share the commentDetail path, and root reads commentReply.
         */
        val detail get() = CommentApi.commentDetail
        val replies get() = CommentApi.commentDetail
        val root get() = CommentApi.commentReply
    }

    object Pay {
        val order get() = PayApi.order
        val vipPackage get() = PayApi.vipPackage
        /**
         * vipPackage and vipPackages are the same path, and activateVip reads vipExchange.
         */
        val vipPackages get() = PayApi.vipPackage
        val coinPackage get() = PayApi.coinPackage
        val activateVip get() = PayApi.vipExchange
    }

    object Report {
        /**
         * Each function returns the matching ReportApi field on every call.
         */
        fun getUser() = ReportApi.user
        fun getVoice() = ReportApi.voice
        fun getActivity() = ReportApi.activity
        fun getActivityComment() = ReportApi.activityComment
    }

    object Search {
        /**
         * user and voice read the SearchApi fields of the same names.
         */
        val user get() = SearchApi.user
        val voice get() = SearchApi.voice
    }

    object City {
        /**
         * Returns the city-detail path kept in TopicApi.
         */
        fun detailUrl() = TopicApi.cityDetail
    }
}
