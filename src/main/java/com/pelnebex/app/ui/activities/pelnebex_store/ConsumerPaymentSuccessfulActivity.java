/*
 * Shows the outcome of a completed store purchase. onCreate binds the views in setupViews, then
 * fills them in initViews from the static Init.sharedPaymentResult, which must be set before this
 * activity starts. The pin code is shown either as a decoded Base64 image or as text that can be
 * copied, together with the additional code and expiry date. Leaving by back or by the store
 * button posts a StorePaymentSuccessEvent on the Otto bus before finishing; PELNEBEXStoreActivity
 * listens for it to reveal its orders menu item.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.toolbox.NetworkImageView;
import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.request.RequestHandler;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.pelnebex_store.Order;
import com.pelnebex.app.events.StorePaymentSuccessEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.utility.DateTimeUtil;
import com.pelnebex.app.utility.UIUtils;

/**
 * Consumer payment successful screen.
 */

public class ConsumerPaymentSuccessfulActivity extends AppCompatActivity {
	private TextView mTvOrderDate;
	private TextView mTvOrderId;
	private TextView mTvTotalPrice;
	private TextView mTvPrice;
	private TextView mTvBrandName;
	private TextView mTvPinCode;
	private TextView mTvExpDate;
	private TextView mTvAdditionalCode;
	private Button mBtnCopyCode;
	private NetworkImageView mImgCountryFlag;
	private ImageView mImgPinCode;
	private Button mBtnMyOrders;
	private Button mBtnPELNEBEXStore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consumer_payment_successful);

		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_cons_payment_success);
		toolbar.setTitle(getString(R.string.payment_successful_screen_title));
		setSupportActionBar(toolbar);

		setupViews();
		// setupViews must run first, because initViews writes into the view fields that setupViews
		// fills.
		initViews();
	}

	private void setupViews() {
		mImgCountryFlag = (NetworkImageView)findViewById(R.id.img_card_payment_success_region);
		mImgPinCode = (ImageView)findViewById(R.id.img_payment_success_pinCode);
		mTvOrderDate = (TextView)findViewById(R.id.tv_payment_success_order_date);
		mTvOrderId = (TextView)findViewById(R.id.tv_payment_success_order_id);
		mTvTotalPrice = (TextView)findViewById(R.id.tv_payment_success_total_price);
		mTvPrice = (TextView)findViewById(R.id.tv_payment_success_price);
		mTvBrandName = (TextView)findViewById(R.id.tv_payment_success_brand_name);
		mTvPinCode = (TextView)findViewById(R.id.tv_payment_success_pinCode);
		mTvAdditionalCode = (TextView)findViewById(R.id.tv_payment_success_additional_code);
		mTvExpDate= (TextView) findViewById(R.id.tv_payment_success_expiry_date);
		mBtnCopyCode = (Button)findViewById(R.id.btn_payment_success_copy_code);
		mBtnCopyCode.setOnClickListener(new ButtonCopyCodeListener());
		mBtnMyOrders = (Button)findViewById(R.id.btn_my_orders);
		mBtnMyOrders.setOnClickListener(new ButtonMyOrdersListener());
		mBtnPELNEBEXStore = (Button)findViewById(R.id.btn_pelnebex_store);
		mBtnPELNEBEXStore.setOnClickListener(new ButtonPELNEBEXStoreListener());

		// Colours the backgrounds of the copy and my-orders buttons from app colour resources.
		UIUtils.tintViewBackground(this, mBtnCopyCode, R.color.third_colored);
		UIUtils.tintViewBackground(this, mBtnMyOrders, R.color.agree);
	}
	
	private void initViews() {
		// Without a payment result, every view keeps its layout default and nothing is filled.
		if (Init.sharedPaymentResult == null)
			return;
		
		// The country value is used as an image URL and loaded through the shared Volley
		// ImageLoader from RequestHandler.
		mImgCountryFlag.setImageUrl(Init.sharedPaymentResult.getCountry(), RequestHandler.getInstance(this).getImageLoader());
		// The date shown is the device's current time at display, not a value taken from the
		// payment result.
		mTvOrderDate.setText(getString(R.string.label_order_date) + " " + DateTimeUtil.getCurrentDateTime());
		mTvOrderId.setText(getString(R.string.label_order_id) + " " + Init.sharedPaymentResult.getOrderId());
		mTvTotalPrice.setText(getString(R.string.label_order_price) + " " + Init.sharedPaymentResult.getOrderValue());
		mTvBrandName.setText(Init.sharedPaymentResult.getBrand());
		mTvPrice.setText(Init.sharedPaymentResult.getDenomination());
		// The pin image view starts hidden, and only the image code-type branch below shows it.
		mImgPinCode.setVisibility(View.GONE);

			// The image branch applies only when the code-type string exactly equals the name of
			// Order.CodeType.image; any other value takes the text branch.
			if (Init.sharedPaymentResult.getCodeType().equals(Order.CodeType.image.name())) {
				mTvPinCode.setVisibility(View.GONE);
				mTvAdditionalCode.setVisibility(View.GONE);
				// INVISIBLE, unlike GONE, hides the copy button but keeps its space in the layout.
				mBtnCopyCode.setVisibility(View.INVISIBLE);
				mImgPinCode.setVisibility(View.VISIBLE);
				// The pin code is a Base64-encoded image
				byte[] imageBytes = Base64.decode(Init.sharedPaymentResult.getPinCode(), Base64.DEFAULT);
				Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
				// View.setBackground exists only from API 16 (Jelly Bean), so older devices fall
				// back to the deprecated setBackgroundDrawable.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					mImgPinCode.setBackground(new BitmapDrawable(getResources(), bitmap));
				} else {
					mImgPinCode.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
				}} else {
				// Only this text branch sets the additional code and expiry date, and the pin text
				// set here is what the copy button later copies.
				mTvPinCode.setText(Init.sharedPaymentResult.getPinCode());
				mTvAdditionalCode.setText(Init.sharedPaymentResult.getAdditionalCode());
				mTvExpDate.setText(Init.sharedPaymentResult.getExpiryDate());
			}

	}

	@Override
	public void onBackPressed() {
		// The event is posted before finishing so the store screen, registered on the same bus,
		// can react to the purchase.
		BusProvider.getInstance().post(new StorePaymentSuccessEvent());
		finish();
	}

	private class ButtonCopyCodeListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			AppAnalyticsManager.getInstance().trackEngineeringEvent("Pin Code Copied", AppAnalyticsManager.appendAdditionalProperties());
			ClipboardManager clipboard = (ClipboardManager)
				getSystemService(Context.CLIPBOARD_SERVICE);
			// Copies whatever text the pin view currently shows, which is set only in the text
			// branch of initViews; in the image branch this button is hidden.
			ClipData clip = ClipData.newPlainText("Order Pin Code", mTvPinCode.getText().toString());
			clipboard.setPrimaryClip(clip);
			Toast.makeText(ConsumerPaymentSuccessfulActivity.this, getString(R.string.message_pin_code_copied), Toast.LENGTH_SHORT).show();
		}
	}

	private class ButtonMyOrdersListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Opens the orders list on top of this screen without finishing it, so back returns
			// here.
			startActivity(new Intent(ConsumerPaymentSuccessfulActivity.this, ConsumerOrdersActivity.class));
		}
	}

	private class ButtonPELNEBEXStoreListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Behaves like onBackPressed: it notifies the bus about the payment and then closes
			// the screen.
			BusProvider.getInstance().post(new StorePaymentSuccessEvent());
			finish();
		}
	}
}
