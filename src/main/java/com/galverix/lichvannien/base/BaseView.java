package com.galverix.lichvannien.base;

/**
 * Marker for the views that presenters are attached to.
 */
public interface BaseView {
}
