package com.welsalia.common.data.bean

/** The Fuiou order token; no field is read. */
class FuiouPayOrderResp
