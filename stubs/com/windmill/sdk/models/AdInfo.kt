// Stand-in for the WindMill ad SDK (not served): every ad fails to load, so no AdInfo is ever made.
package com.windmill.sdk.models

/**
 * Empty; the real AdInfo carries the ad's details.
 */
class AdInfo
