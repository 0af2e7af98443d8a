package com.welsalia.common.data.bean

/** Body of a custom tracking event; the event type travels in the path. */
class TrackEventReq(val time: Long = System.currentTimeMillis())
