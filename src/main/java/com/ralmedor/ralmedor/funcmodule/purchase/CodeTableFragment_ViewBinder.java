/*
 * Supplies the Butter Knife ViewBinder for CodeTableFragment, creating a
 * CodeTableFragment_ViewBinding from target, finder and source and returning it as the Unbinder.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeTableFragment_ViewBinder implements ViewBinder<CodeTableFragment> {
    @Override
    public Unbinder bind(Finder finder, CodeTableFragment target, Object source) {
        return new CodeTableFragment_ViewBinding<>(target, finder, source);
    }
}
