/*
 * Holds one withdrawable entry (amount, id, image URL and name) as a BaseObservable for data
 * binding. Each setter assigns and then calls notifyPropertyChanged with a fixed id, so views
 * bound to the matching getter refresh.
 */
package com.prilator.bgw.delivery.model.wallet;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class WithdrawPark extends BaseObservable {

    private double canCashAmount;
    private String parkId;
    private String parkImgUrl;
    private String parkName;

    /**
     * The integer must equal the generated binding id for getCanCashAmount, or a different
     * property, or none, is refreshed.
     */
    public void setCanCashAmount(double canCashAmount) {
        this.canCashAmount = canCashAmount;
        notifyPropertyChanged(14);
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
        notifyPropertyChanged(60);
    }

    public void setParkImgUrl(String parkImgUrl) {
        this.parkImgUrl = parkImgUrl;
        notifyPropertyChanged(61);
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
        notifyPropertyChanged(62);
    }


    @Bindable
    public double getCanCashAmount() {
        return canCashAmount;
    }

    @Bindable
    public String getParkId() {
        return parkId;
    }

    @Bindable
    public String getParkImgUrl() {
        return parkImgUrl;
    }

    @Bindable
    public String getParkName() {
        return parkName;
    }
}
