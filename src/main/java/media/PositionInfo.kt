package media

/** Where the TV is in the media being played, in ms. */
class PositionInfo(val position: Int)
