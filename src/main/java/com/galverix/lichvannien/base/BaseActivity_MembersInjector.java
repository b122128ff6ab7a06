package com.galverix.lichvannien.base;

/**
 * Sets the presenter field that BaseActivity declares.
 */
public final class BaseActivity_MembersInjector {
  /**
   * In BaseActivity's package because mPresenter is protected and reachable only from here or
   * subclasses.
   */
  public static <T extends BasePresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
