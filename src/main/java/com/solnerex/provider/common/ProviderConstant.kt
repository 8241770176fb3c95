/*
 * Holds string keys shared across modules as compile-time constants in a companion object, so
 * callers use them by class name without an instance. The class has no state and no methods. Each
 * constant is only a name for a stored entry or an extra, and the caller decides which store or
 * bundle reads it. Two constants share one string value, so they address the same entry wherever
 * both are used.
 */
package com.solnerex.provider.common

/**
 * @des 各模块公用的key
 */
class ProviderConstant {
    /**
     * Const vals are inlined at each use, so if a value here changes, data already saved under the
     * old string is no longer found through the key.
     */
    companion object{
        /******Sp********/
        const val KEY_USER_ID: String = "key_user_id"
        const val KEY_BUSINESS_ID: String = "business_id"//id
        const val KEY_BUSINESS_NAME: String = "business_name"//名字
        const val KEY_BUSINESS_IMG: String = "business_img"//图片
        const val KEY_BUSINESS_CONTENT: String = "business_content"//内容
        const val WEB_TITLE: String = "web_title"
        const val WEB_URL: String = "web_url"
        const val WEB_TYPE: String = "web_type"//未知参数
        const val WEB_REFERER: String = "web_referer"

        const val IS_CUSTOM_MAX: String = "is_custom_max"//是否是自定义

        /**
         * Every user profile key starts its value with sp_, so its stored name differs from its
         * constant name.
         */
        const val KEY_SP_USER_NAME: String = "sp_user_name"//名字
        const val KEY_SP_USER_MOBILE: String = "sp_user_mobile"//手机号
        const val KEY_SP_USER_ADDRESS: String = "sp_user_address"//地址
        const val KEY_SP_USER_PROVINCE: String = "sp_user_province"//省
        const val KEY_SP_USER_CITY: String = "sp_user_city"//城市
        const val KEY_SP_USER_COUNTY: String = "sp_user_county"//县
        const val KEY_SP_USER_LATITUDE: String = "sp_user_latitude"//纬度
        const val KEY_SP_USER_LONGITUDE: String = "sp_user_longitude"//经度
        const val KEY_SP_USER_BIRTHDAY: String = "sp_user_birthday"//生日
        const val KEY_SP_USER_GENDER: String = "sp_user_gender"//性别
        const val KEY_SP_USER_ICON: String = "sp_user_icon"//头像图片
        const val KEY_CITY_ID: String = "sp_city_id"//城市id
        const val KEY_CITY_NAME: String = "sp_city_name"//城市名字
        const val IS_AGREE_PROTOCOL: String = "is_agree_protocol"//是否同意隐私政策协议
        const val IS_UM_NOTIFICATION: String = "is_um_notification"//是否同意隐私政策友盟
        const val IS_AGREE_DYNAMIC_PUSH: String = "is_agree_dynamic_push"//是否同意推送

        /**
         * Same string as FOLLOW_TYPE below, so writing either one overwrites the other in a shared
         * store or extras bundle.
         */
        const val BUSINESS_TYPE: String = "follow_type"//业务分类
        const val HEALTH_TYPE: String = "health_type"//健康类别
        const val JUMP_PAGE: String = "jump_page"//跳转页面
        const val GAME_SOUND_SWITCH: String = "game_sound_switch"//游戏声音开关记录
        const val USER_INFO: String = "mmkv_user_info"//个人中心
        const val KEY_ACTION_LIBRARY: String = "sp_action_library"//动作数据列表
        const val MMKV_PUSH_SWITCH: String = "mmkv_push_switch"//token已推送记录
        const val MMKV_RECOMMEND_SWITCH: String = "mmkv_recommend_switch"//推荐关闭记录
        const val MMKV_GAME_NEW: String = "mmkv_game_new"//游戏新手指导
        const val MMKV_EXERCISE_UNUPLOAD: String = "mmkv_exercise_unUpload"//未上传
        const val MMKV_TRAINING_AUTO: String = "mmkv_training_auto"//游戏自动恢复

        const val ACTIVITY_COMEFORM: String = "activity_comeFrom"
        /**跑步修改***/
        const val UNIT_LENGTH: String = "unit_length"
        /**
         * Length, weight and temperature units each get their own key, so one unit can change
         * without touching the others.
         */
        const val UNIT_WEIGHT: String = "unit_weight"
        const val UNIT_TEMP: String = "unit_temperature"
        /**协议****/
        const val PROTOCOL_VERSION: String = "protocol_version" // 协议版本

        const val TOTAL_CALORIES: String = "total_calories" // 总卡路里
        const val GAME_EXERCISE: String = "game_exercise" // 游戏训练
        const val OTHER_EXERCISE: String = "other_exercise" // 其他训练
        const val SYNC_RESET_START: String = "mmkv_sync_reset_start" //同步是否重置开始, false: 没有数据同步过, true就是已经同步过
        const val APP_MAIN_INDEX: String = "app_main_index"  //当前app
        const val INDEX_TYPE: String = "index_type"  // 延迟启动时的跳转的类型
        const val INDEX_POSITION: String = "index_position"  // 对应跳转的目标位置

        /**
         * Dynamic, report and chat keys carry no prefix, and each string is its constant name in
         * lower case.
         */
        const val DYNAMIC_ID: String = "dynamic_id"  // 动态详情
        const val REPORT_ID: String = "report_id"  // 报告详情
        const val REPORT_TYPE: String = "report_type"  // 报告类型

        const val CHAT_INFO: String = "chat_info"

        /**
         * Stored apart from the ad list under SCREEN_AD_BEAN; the two are separate entries, and
         * nothing here keeps them in step.
         */
        const val SCREEN_AD_INDEX: String = "mmkv_screen_index" // 启动屏广告数据序号
        const val SCREEN_AD_BEAN: String = "mmkv_screen_list" // 启动屏广告数据
        /**
         * Duplicates the value of BUSINESS_TYPE, so the two keys are interchangeable wherever they
         * are looked up.
         */
        const val FOLLOW_TYPE: String = "follow_type" //关注类型
        const val DEVICE_ADDRESS: String = "device_address" //蓝牙地址
        const val DYNAMIC_TAG_JSON: String = "dynamic_tag_json" //标签json
    }
}
