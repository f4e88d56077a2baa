/*
 * Finds each view by id once in the inflated root and hands them to the abstract binding's fields.
 * With no variables or observed fields, every binding hook is a no-op: nothing is ever pending and
 * any variable is rejected.
 */
package com.welvatec.hiteshinsurance.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welvatec.hiteshinsurance.R;

/**
 * activity_reply_quotations binds no variables, so there is nothing to execute.
 */
public class ActivityReplyQuotationsBindingImpl extends ActivityReplyQuotationsBinding {

    public ActivityReplyQuotationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 means nothing is observed; an id missing from the layout leaves
        // its field null. The user photo field is taken from the id imageView_userPhoto.
        super(bindingComponent, root, 0, root.findViewById(R.id.bReply), root.findViewById(R.id.bUserCall),
                root.findViewById(R.id.imageView_userPhoto), root.findViewById(R.id.rvReplyQuotation),
                root.findViewById(R.id.tvCC), root.findViewById(R.id.tvCompanyName), root.findViewById(R.id.tvIDV),
                root.findViewById(R.id.tvLocation), root.findViewById(R.id.tvModelName), root.findViewById(R.id.tvRto),
                root.findViewById(R.id.tvUserName), root.findViewById(R.id.tvYearofManufacturing));
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that the variable id is not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
