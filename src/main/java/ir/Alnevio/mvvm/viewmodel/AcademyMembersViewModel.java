/*
 * Wraps one course part for data binding, exposing its title, thumbnail, a numbered part label and
 * availability.
 */
package ir.Alnevio.mvvm.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.j256.ormlite.dao.Dao;

import ir.Alnevio.mvvm.model.Member;

public class AcademyMembersViewModel extends BaseObservable implements Dao.DaoObserver {
    private Member member;
    private int position;

    public AcademyMembersViewModel(Member member , int position) {
        this.member = member;
        this.position = position;
    }

    @Bindable
    public String getTitle(){
        return member.getTitle();
    }

    @Bindable
    public String getImageUrl() {
        return member.getThumbnail();
    }

    @Bindable
    public String getPartNo() {
        // %1$d places partNo after the fixed prefix, so part 3 gives the prefix, a space and 3.
        // The default locale decides which digit shapes appear.
        return String.format("بخش %1$d",member.getPartNo());
    }

    @Bindable
    public boolean isAvailable(){
        return member.getAvailable();
    }

    @Override
    public void onChange() {
    }

    public boolean isFree() {
        // This reduces to free or available: free=false with available=true gives true, and the
        // result is false only when both are false.
        return member.getFree() || (!member.getFree() && member.getAvailable());
    }
}
