/*
 * Binds a list of Material entries to RecyclerView rows, using a horizontal or a vertical row
 * layout according to the flag given at construction. For entries that have an id,
 * onBindViewHolder fills in the name, provider type, distance, store tag, avatar, star rating and
 * product summary. For null or id-less entries it switches the row to its see-more layout when
 * that layout exists. Distance is measured from the location saved through
 * SharedPreferencesHelper, and the label templates come from AppPreferences. Taps on the row or on
 * the see-more view go to the RecyclerViewClickListener with the layout position and a ClickAction
 * code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.ClickAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter {

public final Context context;
public final MaterialHelper helper;
public final List<Material> materials;
public final RecyclerViewClickListener listener;
/**
 * Fixed for the adapter's life: every row uses the same layout, because onCreateViewHolder ignores
 * viewType.
 */
public final boolean horizontal;

public MaterialAdapter(Context context, List<Material> materials, Boolean isHorizontalView, RecyclerViewClickListener clickListener) {
this.context = context;
this.materials = materials;
this.listener = clickListener;
this.helper = MaterialHelper.getOrCreateInstance(context);
this.horizontal = isHorizontalView;
}

@Override
public int getItemCount() {
return materials.size();
}

@Override
public void onBindViewHolder(final RecyclerView.ViewHolder holder,
final int position) {
MaterialSearchViewHolder h = (MaterialSearchViewHolder) holder;
Material material = this.materials.get(position);
// An entry without an id is treated as the see-more placeholder rather than as a material.
if (material != null && material.getId() != null) {
// Both layouts are null-checked because a row layout may lack them. A recycled row is switched
// back to the material view first.
if (h.defaultLayout != null && h.seeMore != null) {
h.defaultLayout.setVisibility(View.VISIBLE);
h.seeMore.setVisibility(View.GONE);
}
if (!TextUtils.isEmpty(material.getName())) h.expertName.setText(material.getName());
else h.expertName.setText("");


helper.getCategories(material);
if (!TextUtils.isEmpty(material.getMaterialProviderType())) {
h.experience.setText(material.getMaterialProviderType());
h.experience.setVisibility(View.VISIBLE);
h.pipe.setVisibility(View.VISIBLE);
} else {
// Without a provider type the text keeps its space (INVISIBLE), but the separator is removed
// (GONE).
h.experience.setVisibility(View.INVISIBLE);
h.pipe.setVisibility(View.GONE);
}

//Set Distance
String distanceString = null;
if (material.getLatitude() != null && material.getLongitude() != null) {
Location location = new Location("Example App");
location.setLatitude(material.getLatitude());
location.setLongitude(material.getLongitude());
Location customSavedLocation = SharedPreferencesHelper.getInstance(LocationHelper.appContext).getCustomSavedLocation();
Double distanceInKm;
// A distance is computed only when a saved location exists and neither point has a latitude or
// longitude of exactly 0.0; otherwise the label stays empty.
if (customSavedLocation != null && 0.0 != customSavedLocation.getLatitude()
&& 0.0 != customSavedLocation.getLongitude() && 0.0 != location.getLatitude()
&& 0.0 != location.getLongitude()) {
float[] results = new float[1];
Location.distanceBetween(customSavedLocation.getLatitude(), customSavedLocation.getLongitude(),
location.getLatitude(), location.getLongitude(), results);
distanceInKm = results[0] / 1000.0;
} else {
distanceInKm = null;
}
String formattedDistance;
if (distanceInKm != null) {
formattedDistance = String.format("%.1f", distanceInKm) + " " + LocationHelper.appContext.getString(R.string.f_km);
} else {
formattedDistance = null;
}
if (!TextUtils.isEmpty(formattedDistance)) {
// The distance label template carries a __DISTANCE__ token, which is replaced by the formatted
// value.
distanceString = AppPreferences.getDistanceLabel(helper.context).replace("__DISTANCE__", formattedDistance);
}
}
// The text is cleared explicitly when there is no distance, so a recycled row does not keep the
// previous entry's value.
if (!TextUtils.isEmpty(distanceString)) h.distance.setText(distanceString);
else h.distance.setText("");

if (material.getIsUBSStore() != null && material.getIsUBSStore()) {
h.ubsTag.setVisibility(View.VISIBLE);
} else {
h.ubsTag.setVisibility(View.GONE);
}

if (!TextUtils.isEmpty(material.getAvatar())) {
// Glide loads the avatar scaled to 740x620 and shows the small avatar drawable while loading or on
// error. If setting up the request throws, that same drawable is loaded instead.
try {
Glide.with(context).load(material.getAvatar())
.override(740, 620)
.placeholder(R.drawable.ic_avatar_small)
.error(R.drawable.ic_avatar_small)
.into(h.avatar);
} catch (Exception ignored) {
Glide.with(context).load(R.drawable.ic_avatar_small)
.override(740, 620)
.placeholder(R.drawable.ic_avatar_small)
.error(R.drawable.ic_avatar_small)
.into(h.avatar);
}
} else {
h.avatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_avatar_small));
}
if (material.getRating() != null) {
h.rating.setRating(material.getRating());
} else {
h.rating.setRating(0);
}


// Layer 2 is the filled-star layer and is tinted yellow; layers 0 and 1 (background and secondary
// progress) are tinted star_off. The cast requires the rating bar's progress drawable to be a
// LayerDrawable with at least three layers.
LayerDrawable stars = (LayerDrawable) h.rating.getProgressDrawable();
stars.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
stars.getDrawable(1).setColorFilter(context.getResources().getColor(R.color.star_off), PorterDuff.Mode.SRC_ATOP);
stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);

if (material.getProducts() != null && !material.getProducts().isEmpty()) {
h.featureLabel.setText(context.getString(R.string.products));
h.featureLabel.setVisibility(View.VISIBLE);
h.feature.setVisibility(View.VISIBLE);
// Only the first product is shown by name; the rest are summarised by a count.
h.feature.setText(material.getProducts().get(0));
if (material.getProducts().size() > 1) {
h.featureMoreCount.setVisibility(View.VISIBLE);
String moreCountLabel = AppPreferences.getMoreCountLabel(context);
// With three products, __COUNT__ becomes 2.
String modifiedMoreCount = moreCountLabel.replace("__COUNT__", String.valueOf(material.getProducts().size() - 1));
h.featureMoreCount.setText(modifiedMoreCount);
} else {
h.featureMoreCount.setVisibility(View.GONE);
}
} else {
h.feature.setVisibility(View.GONE);
h.featureMoreCount.setVisibility(View.GONE);
h.featureLabel.setVisibility(View.GONE);
}
} else {
if (h.defaultLayout != null && h.seeMore != null) {
h.defaultLayout.setVisibility(View.GONE);
h.seeMore.setVisibility(View.VISIBLE);
}

}
}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
int viewType) {
return createMaterialViewHolder(parent);
}

/**
 * The choice is made once per adapter: row_horizontal_expert when horizontal, otherwise
 * row_vertical_expert.
 */
public MaterialSearchViewHolder createMaterialViewHolder(ViewGroup parent) {
View root;
if (horizontal) {
root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_horizontal_expert, parent, false);
} else {
root = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vertical_expert, parent, false);
}
return new MaterialSearchViewHolder(root);
}

public class MaterialSearchViewHolder extends RecyclerView.ViewHolder
implements View.OnClickListener {
public final CircleImageView avatar;
public final TextView expertName;
public final TextView ubsTag;
public final TextView experience;
public final TextView pipe;
public final TextView distance;
public final RatingBar rating;
public final TextView featureLabel;
public final TextView feature;
public final TextView featureMoreCount;
/**
 * default_layout and see_more may be absent from a row layout, so these fields can be null and are
 * checked before use.
 */
public final RelativeLayout defaultLayout;
public final RelativeLayout seeMore;


public MaterialSearchViewHolder(View itemView) {
super(itemView);
avatar = itemView.findViewById(R.id.avatar);
expertName = itemView.findViewById(R.id.expert_name);
ubsTag = itemView.findViewById(R.id.txt_ubs_tag);
ImageView bookmarkIcon = itemView.findViewById(R.id.icon_bookmark);
experience = itemView.findViewById(R.id.experience);
pipe = itemView.findViewById(R.id.pipe);
distance = itemView.findViewById(R.id.distance);
rating = itemView.findViewById(R.id.rating);
featureLabel = itemView.findViewById(R.id.feature_label);
feature = itemView.findViewById(R.id.feature);
featureMoreCount = itemView.findViewById(R.id.feature_more_count);
defaultLayout = itemView.findViewById(R.id.default_layout);
seeMore = itemView.findViewById(R.id.see_more);
// see_more gets its own listener, so its tap arrives with the view id that onClick checks.
if (seeMore != null) {
seeMore.setOnClickListener(this);
}
this.expertName.toString();
itemView.setOnClickListener(this);
}

@Override
public void onClick(View v) {
// With no listener the tap is ignored.
if (listener != null) {
int action = -1;
// A tap on see_more reports action SEE_MORE_CLICKED; any other tap reports -1, along with the
// layout position.
if (v.getId() == R.id.see_more) action = ClickAction.SEE_MORE_CLICKED;
listener.onRecyclerItemClick(v, getLayoutPosition(), action);
}
}
}

}
