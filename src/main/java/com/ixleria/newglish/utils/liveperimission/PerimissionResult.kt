/*
 * Permission request outcomes: all granted, or the denied permissions, with or without rationale.
 */
package com.ixleria.newglish.utils.liveperimission

sealed class PerimissionResult {
    object Grant :PerimissionResult()
    class Rationale(val perimissions: Array<String>):PerimissionResult()
    class Deny(val perimissions: Array<String>):PerimissionResult()
}
