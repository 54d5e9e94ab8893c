/*
 * Two states, active and inactive, that a bookmark can be in.
 */
package com.vellalor.myjustice.newsfeed

sealed class BookmarkState {
    object InactiveState : BookmarkState()
    object ActiveState : BookmarkState()
}
