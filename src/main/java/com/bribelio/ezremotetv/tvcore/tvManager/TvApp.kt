/*
 * Lists the apps that launchApp can ask the connected TV manager to open through its openApp.
 */
package com.bribelio.ezremotetv.tvcore.tvManager

enum class TvApp {
    YOUTUBE,
    SPOTIFY,
    NETFLIX,
    IPLA,
    PLAYER_PL,
    DS_VIDEO,
    PLEX,
    INTERNET,
    SMART_PACK,
    E_MANUAL,
    FACEBOOK_WATCH,
    HBO_GO,
    PRIME_VIDEO,
    EUROSPORT_PLAYER,
    GOOGLE_PLAY_MOVIES,
    ONET_VOD,
    MCAFEE_SECURITY,
    FILMBOX_LIVE,
    ELEVEN_SPORTS,
    CHILI
}
