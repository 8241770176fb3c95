/*
 * Holds the route path strings used to open screens and reach services through ARouter, grouped by
 * feature in nested holder classes. Each value is a compile-time constant, read as
 * RouterPath.LoginCenter.PATH_LOGIN, so callers and route targets must use the exact same string.
 */
package com.solnerex.provider.router

object RouterPath {
    /**
     * Constants sit in a companion object, so they are read through the holder's name with no
     * instance.
     */
    class LoginCenter {
        companion object {
            const val PATH_LOGIN = "/loginCenter/login"
            const val PATH_ACCOUNTS = "/loginCenter/accounts"
            const val PATH_DELETE_USER = "/loginCenter/delete_user"
        }
    }

    class MineCenter {
        companion object {
            const val PATH_ME = "/mineCenter/me"
            const val PATH_EDIT_INFO = "/mineCenter/edit_info"
            const val PATH_ACHIEVEMENT = "/mineCenter/achievement"
            const val PATH_RANKLIST = "/mineCenter/rankList"
            const val PATH_DEVICE = "/mineCenter/my_device"

            const val PATH_FOLLOWLIST ="/mineCenter/followList"
        }
    }

    class BleCenter {
        companion object {
            const val PATH_ADD_DEVICE = "/bleCenter/add_device"
        }
    }

    /**
     * These paths start with the payCenter segment, not the holder's name, and ARouter groups
     * routes by that first segment.
     */
    class PaySDK {
        companion object {
            const val PATH_PAY = "/payCenter/pay"
            /**
             * Route matching is case-sensitive, so the capital S in pay_Success must be kept
             * everywhere.
             */
            const val PATH_PAY_SUCCESS = "/payCenter/pay_Success"
        }
    }
    class PlanCenter {
        companion object {
            /**
             * 计划列表
             */
            const val PATH_PLAN_LIST = "/planCenter/planList"

            /**
             * 训练历史
             */
            const val PATH_EXERCISE_HISTORY = "/planCenter/exerciseHistory"
            /**
             * 计划详情
             */
            const val PATH_PLAN_DETAIL = "/planCenter/planDetail"
        }
    }

    class InlandCenter{
        companion object {
            const val API_INLAND = "/inland/api"
        }
    }

    class AppCenter {
        companion object {
            /**
             * 主页
             */
            const val PATH_APP_MAIN = "/app/main"

            /**
             * web页面
             */
            const val PATH_APP_WEB = "/app/web"

            const val API_APP = "/app/api"

            const val PATH_FEEDBACK = "/app/feedback"

            const val PATH_WIFI_LIST = "/app/wifiList"

            const val PATH_EXERCISE_DATA = "/app/exerciseData"

            const val PATH_TRAINING_RESULT = "/app/trainingResult"
        }
    }

}
