/*
 * Shows a contract screen with two checkbox tabs that swap fragments inside one container,
 * according to the user's permissions. onCreate binds the views, then asks the permission utility
 * about the "contract-detail" and "contract-package" routes. The detail answer puts either the
 * detail fragment or an empty placeholder into the container and may set a flag. The package
 * answer only creates the code-table fragment and sets its own flag. Later clicks read those two
 * flags to choose the real fragment or the shared empty one, and they set the two checkboxes so
 * only the tapped one stays checked.
 */
package com.ralmedor.ralmedor.funcmodule.purchase;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.custom.EmptyFragment;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

public class PurchaseContractDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The generated binding fills these during ButterKnife.bind, so they are null until onCreate
     * has run that call.
     */
    @BindView(R.id.cb_code_table)
    CheckBox cbCodeTable;
    @BindView(R.id.cb_contract)
    CheckBox cbContract;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Only the has-permission callbacks create these two fragments; otherwise they stay null,
     * which is why onClick uses each one only behind its flag.
     */
    private CodeTableFragment codeTableFragment;
    private ContractDetailFragment contractDetailFragment;
    private EmptyFragment emptyFragment;

    /**
     * Only the has-permission callbacks set these flags, and they start false, so a click shows
     * the empty fragment whenever the matching permission was denied or has not been reported yet.
     */
    boolean codeTablePermission;
    boolean contractDetailPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_detail);
        // Binding must come before initFragment and the listener calls, because the checkbox
        // fields are null until this line fills them.
        ButterKnife.bind(this);
        initFragment();
        cbCodeTable.setOnClickListener(this);
        cbContract.setOnClickListener(this);
    }

    private void initFragment() {
        // The empty fragment is created before either check, because the detail check's
        // no-permission callback and both onClick fallbacks use it.
        emptyFragment = new EmptyFragment();

        UserPermissionCheckUtil.checkPermission("contract/contract-detail", new UserPermissionCheckUtil.OnHasPermissionListener() {
            @Override
            public void onHasPermission() {
                contractDetailFragment = new ContractDetailFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fl_container, contractDetailFragment).commit();
                contractDetailPermission = true;
            }
        }, new UserPermissionCheckUtil.OnNoPermissionListener() {
            @Override
            public void onNoPermission(String msg) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fl_container, emptyFragment).commit();
            }
        });

        // Unlike the detail check, this one never touches the container, and its no-permission
        // branch does nothing, so codeTablePermission stays false.
        UserPermissionCheckUtil.checkPermission("contract/contract-package", new UserPermissionCheckUtil.OnHasPermissionListener() {
            @Override
            public void onHasPermission() {
                codeTableFragment = new CodeTableFragment();
                codeTablePermission = true;
            }
        }, new UserPermissionCheckUtil.OnNoPermissionListener() {
            @Override
            public void onNoPermission(String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each click builds one transaction and commits it once at the end; a click from an
        // unlisted view id commits an empty transaction.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.cb_code_table:
                if (codeTablePermission)
                    fragmentTransaction.replace(R.id.fl_container, codeTableFragment);
                else
                    fragmentTransaction.replace(R.id.fl_container, emptyFragment);
                // A CheckBox toggles itself before onClick runs, so both boxes are set explicitly
                // to make them act as exclusive tabs; tapping an already checked tab would
                // otherwise uncheck it.
                cbCodeTable.setChecked(true);
                cbContract.setChecked(false);
                break;
            case R.id.cb_contract:
                if (contractDetailPermission)
                    fragmentTransaction.replace(R.id.fl_container, contractDetailFragment);
                else
                    fragmentTransaction.replace(R.id.fl_container, emptyFragment);
                cbContract.setChecked(true);
                cbCodeTable.setChecked(false);
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * This takes a View so it fits the onClick handler signature; it only closes the activity.
     */
    public void back(View view) {
        finish();
    }
}
