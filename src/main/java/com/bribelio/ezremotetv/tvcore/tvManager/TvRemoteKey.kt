/*
 * Names the remote-control buttons, from power and volume through navigation and playback to the
 * digit keys 0 to 9, guide and info.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

enum class TvRemoteKey {
    POWER,
    VOLUME_UP,
    VOLUME_DOWN,
    MUTE,
    CHANNEL_UP,
    CHANNEL_DOWN,
    HOME,
    BACK,
    EXIT,
    MENU,
    OK,
    UP,
    DOWN,
    LEFT,
    RIGHT,
    PLAY,
    PAUSE,
    STOP,
    FAST_FORWARD,
    REWIND,
    PREVIOUS,
    NEXT,
    INPUT,
    SETTINGS,
    KEY_0,
    KEY_1,
    KEY_2,
    KEY_3,
    KEY_4,
    KEY_5,
    KEY_6,
    KEY_7,
    KEY_8,
    KEY_9,
    KEY_INFO,
    KEY_GUIDE
}
