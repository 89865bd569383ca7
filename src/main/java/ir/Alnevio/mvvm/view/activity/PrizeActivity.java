/*
 * Lets the user pick one of four prize images and submits the choice through
 * PrizeActivityViewModel. The clicked image's view id becomes the selection in selectedId, and
 * prevId remembers which view to dim next. The send button shakes all four images when nothing is
 * chosen. The view model answers through showSnack, and when that reports a survey, dismissing the
 * snackbar opens AcademyMainActivity and closes this screen.
 */
package ir.Alnevio.mvvm.view.activity;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;

import ir.Alnevio.databinding.ActivityPrizeBinding;
import ir.Alnevio.mvvm.base.BaseActivity;
import ir.Alnevio.mvvm.model.Prize;
import ir.Alnevio.mvvm.viewmodel.PrizeActivityViewModel;
import ir.Alnevio.util.PrefsUtil;
import ir.Alnevio.util.Snack;
import ir.ucan.R;

import java.util.ArrayList;

public class PrizeActivity extends BaseActivity<ActivityPrizeBinding> implements View.OnClickListener,PrizeActivityViewModel.DataListener{

    PrizeActivityViewModel viewModel;
    /**
     * -1 means no image has been chosen yet. After a click it holds the clicked view's id, not a
     * Prize value, and that id is what setSurvey receives.
     */
    int selectedId = -1;
    private int prevId = -1;
    ArrayList<Prize> prizes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_prize);

        // Order matters, because indices 0 to 3 are loaded into image1 to image4 below.
        prizes.add(new Prize(R.drawable.top_left,6234));
        prizes.add(new Prize(R.drawable.top_right,6115));
        prizes.add(new Prize(R.drawable.bottom_left,6231));
        prizes.add(new Prize(R.drawable.bottom_right,6158));
        viewModel = new PrizeActivityViewModel(this,this,prizes);

        binding.image1.setOnClickListener(this);
        binding.image2.setOnClickListener(this);
        binding.image3.setOnClickListener(this);
        binding.image4.setOnClickListener(this);

        Glide.with(this).load(prizes.get(0).getImage()).into(binding.image1);
        Glide.with(this).load(prizes.get(1).getImage()).into(binding.image2);
        Glide.with(this).load(prizes.get(2).getImage()).into(binding.image3);
        Glide.with(this).load(prizes.get(3).getImage()).into(binding.image4);


        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedId == -1) {
                    Animation animation = AnimationUtils.loadAnimation(PrizeActivity.this, R.anim.shake);
                    binding.image1.startAnimation(animation);
                    binding.image2.startAnimation(animation);
                    binding.image3.startAnimation(animation);
                    binding.image4.startAnimation(animation);
                } else viewModel.setSurvey(selectedId);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the previous choice is dimmed to half alpha and the new one is raised to full, so a
        // single image stays highlighted. Tapping the same image again starts both animations on
        // it, and the later call targets full alpha.
        if (prevId != -1) {
            PrizeActivity.this.findViewById(prevId).animate().alpha(.5f).setDuration(200).start();
        }
        selectedId = v.getId();
        v.animate().alpha(1.0f).setDuration(200).start();

        prevId = v.getId();
    }

    @Override
    public void showSnack(String message,final boolean survey) {
        Snack.show(binding.getRoot(),message,Snackbar.LENGTH_SHORT,new Snackbar.Callback(){
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                // The prefs flag and the hasSurvey extra are set only in the survey case. Other
                // messages are just shown.
                if (survey) {
                    startActivity(new Intent(PrizeActivity.this, AcademyMainActivity.class).putExtra("hasSurvey", true));
                    PrefsUtil.saveToPrefs(PrizeActivity.this, "SURVEY_BANNER", true);
                    finish();
                }
            }
        });
    }
}
