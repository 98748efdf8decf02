package com.taltevo.android.vendor.module.rental.vipparking;

import com.taltevo.android.base.BaseFragment;

/** The VIP parking-space booking page: only the rental event index names it (a subscriber to RefreshVIPOrderEvent). */
public class VIPReserveFragment extends BaseFragment {
}
