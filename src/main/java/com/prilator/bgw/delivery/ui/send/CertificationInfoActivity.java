/*
 * Shows a user's real-name certification record. The user id arrives as an intent extra, and
 * loadCertification fetches the record through MailApi and binds it to the layout. Pull-to-refresh
 * repeats the same fetch. Tapping either image opens ImgsViewActivity on the record's two images,
 * but only after a record has been bound.
 */
package com.prilator.bgw.delivery.ui.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.CertificationInfo;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;

import app.binding.CertificationInfoBinding;
import app.courier.api.MailApi;
import app.network.ResultCallback;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class CertificationInfoActivity extends BaseActivity {
    /**
     * Intent extra key for the id of the user whose record is shown. start writes it, and
     * loadCertification reads it again on every fetch.
     */
    public static final String EXTRA_USER_ID = "userId";
    private MailApi presenter = new MailApi();
    private CertificationInfoBinding binding;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, CertificationInfoActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.cert_info);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certification_info);
        // A refresh re-runs the fetch with the same user id from the intent.
        binding.refreshLayout.setOnRefreshListener(this::loadCertification);
        binding.backImage.setOnClickListener(this::previewFrontImages);
        binding.frontImage.setOnClickListener(this::previewBackImages);
    }

    @Override
    public void onSetupViews() {
        loadCertification();
    }

    @Override
    public void onReleaseResources() {
    }

    private void loadCertification() {
        // Both callbacks stop the refresh spinner, so a pull-to-refresh ends whether the request
        // succeeds or fails. On failure the binding is not touched, so the previously bound record
        // stays on screen.
        presenter.fetchRealName(getIntent().getStringExtra(EXTRA_USER_ID), new ResultCallback<CertificationInfo>() {
            @Override
            public void onSuccess(CertificationInfo data) {
                binding.refreshLayout.setRefreshing(false);
                binding.setCertificationInfo(data);
            }

            @Override
            public void onError(VolleyError error) {
                binding.refreshLayout.setRefreshing(false);
                Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
            }
        });
    }

    private void previewFrontImages(View view) {
        // Nothing opens until a fetch has bound a record, because the image paths come from that
        // record.
        if (binding.getCertificationInfo() != null) {
            // Both previews build the same two-item list, with the positive image at index 0 and
            // the national image at index 1. Only the start index differs, and here it is 0.
            ImgsViewActivity.start(this, 0, new ArrayList<String>() {
                {
                    add(binding.getCertificationInfo().getPositiveImage());
                    add(binding.getCertificationInfo().getNationalImage());
                }
            });
        }
    }

    private void previewBackImages(View view) {
        if (binding.getCertificationInfo() != null) {
            // Start index 1 opens the viewer on the national image, which is the second entry of
            // the list.
            ImgsViewActivity.start(this, 1, new ArrayList<String>() {
                {
                    add(binding.getCertificationInfo().getPositiveImage());
                    add(binding.getCertificationInfo().getNationalImage());
                }
            });
        }
    }
}
