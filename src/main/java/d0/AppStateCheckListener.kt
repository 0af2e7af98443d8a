package d0

/** Keeps the app state (ONLINE, AUDITING, ADVERTISING) the tester picks in the test-config dialog. */
typealias AppStateCheckListener = ChannelCheckListener
