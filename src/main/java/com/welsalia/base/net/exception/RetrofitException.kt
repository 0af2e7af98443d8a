package com.welsalia.base.net.exception

import com.welsalia.common.net.AhzyCommonResponse

/** The backend answered with a code other than 200; [commonResponse] holds its code and msg. */
class RetrofitException(val commonResponse: AhzyCommonResponse?) : RuntimeException(commonResponse?.msg)
