package com.galverix.lichvannien.base;

/**
 * Sets the presenter field that BaseFragment declares.
 */
public final class BaseFragment_MembersInjector {
  /**
   * In BaseFragment's package because mPresenter is protected and reachable only from here or
   * subclasses.
   */
  public static <T extends BasePresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
