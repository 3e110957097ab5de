/*
 * Shows the deals recorded for one customer. The customer id arrives as an intent extra,
 * CustomerOrderPresenter fetches that customer's order list, and setData gives the entries to an
 * OrderListAdapter whose OrderListHolder rows show goods name, quantity, date, amount and name.
 * initView must run before initData, because it creates the presenter and reads the id that
 * initData passes on. Tapping a row runs the customer/order-detail permission check and then opens
 * CustomerOrderDetailActivity with that row's orderSn.
 */
package com.ralmedor.ralmedor.funcmodule.customers.customerorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.ralmedor.R;
import com.ralmedor.ralmedor.base.BaseActivity;
import com.ralmedor.ralmedor.base.BaseHolder;
import com.ralmedor.ralmedor.base.DefaultAdapter;
import com.ralmedor.ralmedor.bean.CustomerOrderListInfo;
import com.ralmedor.ralmedor.funcmodule.customers.orderdetail.CustomerOrderDetailActivity;
import com.ralmedor.ralmedor.utils.UIUtils;
import com.ralmedor.ralmedor.utils.UserPermissionCheckUtil;

import java.util.List;

public class CustomerOrderListActivity extends BaseActivity implements CustomerOrderContract.View{

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.bt_right)
	Button btRight;
	@BindView(R.id.lv_customer_order)
	ListView lvCustomerOrder;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;
	@BindView(R.id.empty_view)
	LinearLayout emptyView;
	/**
	 * Created in initView with this activity as its view, so loaded results come back through
	 * setData.
	 */
	CustomerOrderPresenter presenter;
	/**
	 * Read from the intent's "id" extra; it is null when the extra is absent and is passed
	 * unchanged to loadOrderList.
	 */
	String id;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_customer_order_list);
		// Binding must follow setContentView so the @BindView fields resolve against the inflated
		// layout before tvTitle is used below.
		ButterKnife.bind(this);
		presenter = new CustomerOrderPresenter(this);
		tvTitle.setText("成交记录");
		id = getIntent().getStringExtra("id");
	}

	@Override
	protected void initData() {
		presenter.loadOrderList(id);
	}

	@Override
	public void showProgressDialog(String msg) {

	}

	@Override
	public void showToast(String toast) {

	}

	@Override
	public void setData(CustomerOrderListInfo info) {
		// An empty list shows the empty view with its message; the adapter below is still set,
		// just with no rows.
		if (info.getOrderList().size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			tvEmpty.setText("没有成交记录");
		}
		// A new adapter is built on every call, so a later result replaces the earlier rows.
		lvCustomerOrder.setAdapter(new OrderListAdapter(lvCustomerOrder, info.getOrderList()));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * Supplies only the row holder through getHolder; the list data goes to DefaultAdapter through
	 * the constructor.
	 */
	protected class OrderListAdapter extends DefaultAdapter {

		public OrderListAdapter(AbsListView listView, List data) {
			super(listView, data);
		}

		@Override
		protected BaseHolder getHolder() {
			return new OrderListHolder();
		}
	}

	/**
	 * One list row: initView inflates and binds the row layout, and refreshView writes an order
	 * entry's fields into it.
	 */
	protected class OrderListHolder extends BaseHolder<CustomerOrderListInfo.OrderListEntity> {

		@BindView(R.id.tv_wood_name)
		TextView tvWoodName;
		@BindView(R.id.tv_number)
		TextView tvNumber;
		@BindView(R.id.tv_date)
		TextView tvDate;
		@BindView(R.id.tv_money_amount)
		TextView tvMoneyAmount;
		@BindView(R.id.tv_name)
		TextView tvName;
		/**
		 * Root of the row layout, kept so refreshView can attach the click listener to the whole
		 * row.
		 */
		View view;

		@Override
		protected View initView() {
			view = UIUtils.inflate(R.layout.holder_customer_order_list);
			ButterKnife.bind(this, view);
			return view;
		}

		@Override
		protected void refreshView(CustomerOrderListInfo.OrderListEntity customerOrderListInfo) {
			tvWoodName.setText(customerOrderListInfo.getGoodsName());
			tvDate.setText(customerOrderListInfo.getAddTime());
			tvMoneyAmount.setText(customerOrderListInfo.getCurrency() + customerOrderListInfo.getTotal());
			tvNumber.setText(customerOrderListInfo.getNums() + customerOrderListInfo.getNumCom());
			tvName.setText(customerOrderListInfo.getFullName());
			// The listener is set again on every refresh, so a reused row opens the order it
			// currently shows; the detail screen starts only when the permission check calls
			// onHasPermission for "customer/order-detail".
			view.setOnClickListener(v -> UserPermissionCheckUtil.checkPermission("customer/order-detail", new UserPermissionCheckUtil.OnHasPermissionListener() {
				@Override
				public void onHasPermission() {
					startActivity(new Intent(CustomerOrderListActivity.this, CustomerOrderDetailActivity.class)
							.putExtra("orderSn", customerOrderListInfo.getOrderSn()));
				}
			}));
		}
	}
}
