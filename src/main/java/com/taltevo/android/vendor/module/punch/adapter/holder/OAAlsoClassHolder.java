package com.taltevo.android.vendor.module.punch.adapter.holder;

import android.view.View;

import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

/** An exchanged shift to return, shown as a colleague to exchange with is. */
public class OAAlsoClassHolder extends OAExchangeSelecteHolder {

    public interface OnItemClickListener {
        void onItemClick(ExchangeTargetDTO targetDTO, int position);
    }

    public OAAlsoClassHolder(View itemView) {
        super(itemView);
    }
}
