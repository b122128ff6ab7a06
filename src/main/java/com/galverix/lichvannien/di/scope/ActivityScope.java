/*
 * Scope annotation kept at runtime; a binding marked with it keeps one instance per component that
 * carries this scope.
 */
package com.galverix.lichvannien.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
