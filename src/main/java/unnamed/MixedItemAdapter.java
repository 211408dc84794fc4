/*
 * Drives three different RecyclerView lists from one adapter class, with the kind fixed by the
 * constructor: 0 shows saved phone numbers with click and delete handlers, 1 shows profile cards,
 * and 2 shows a settings screen built from four item shapes. The meaning of the untyped fields
 * changes with kind, so getItemCount, onCreateViewHolder and onBindViewHolder each switch on kind
 * before casting them. For settings, getItemViewType maps each item class to a view type from 0 to
 * 3 and onCreateViewHolder inflates the matching layout, so those two mappings and the binding
 * casts must stay in step.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zendabex.clone.R;
import com.zendabex.clone.directchat.model.Numbers;

import java.util.ArrayList;
import java.util.List;

public final class MixedItemAdapter extends RecyclerView.Adapter {
    /**
     * Only 0, 1 or 2 is ever stored here, one value per constructor.
     */
    public final byte kind;
    /**
     * Backing list for kinds 0 and 2; for kind 1 this field holds the CallbackDispatcher and the
     * list lives in primary. Kind 0 starts with EmptyCollections.EMPTY, and the field is public
     * and mutable.
     */
    public Object items;
    /**
     * For kind 0 this field and secondary hold the two ChatActionHandlers, for kind 1 the profile
     * ArrayList and the TaskDispatcher, and for kind 2 the click and long-click functions.
     */
    public final Object primary;
    public final Function1 secondary;

    public MixedItemAdapter(ChatActionHandler chatActionHandler, ChatActionHandler otherChatActionHandler) {
        this.kind = (byte) 0;
        this.primary = chatActionHandler;
        this.secondary = otherChatActionHandler;
        this.items = EmptyCollections.EMPTY;
    }

    public MixedItemAdapter(ArrayList items, TaskDispatcher tasks, CallbackDispatcher callbacks) {
        this.kind = (byte) 1;
        this.primary = items;
        this.secondary = tasks;
        this.items = callbacks;
    }

    public MixedItemAdapter(ArrayList items, Function1 onClick, Function1 onLongClick) {
        this.kind = (byte) 2;
        // getClass() throws NullPointerException for a null list, so the failure happens at
        // construction rather than at the first bind.
        items.getClass();
        this.items = items;
        this.primary = onClick;
        this.secondary = onLongClick;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            case 1:
                // Kind 1 counts the profile list stored in primary, not items.
                return ((ArrayList) this.primary).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.kind) {
            case 2:
                // The item's class decides the view type: RegularListItem 0, SubtitleSettingItem
                // 1, InfoSettingItem 2, SwitchSettingItem 3. Any other SettingItem is reported
                // through ErrorReporter.unexpectedBranch(), and if that call returns, the method
                // still answers 0.
                SettingItem obj = (SettingItem) ((List) this.items).get(i);

                if (!(obj instanceof RegularListItem)) {
                    if (obj instanceof SubtitleSettingItem) {
                        return 1;
                    } else if (obj instanceof InfoSettingItem) {
                        return 2;
                    } else if (obj instanceof SwitchSettingItem) {
                        return 3;
                    } else {
                        ErrorReporter.unexpectedBranch();
                    }
                }
                return 0;
            default:
                // Kinds 0 and 1 keep RecyclerView's default view type, so every row there uses one
                // holder shape.
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                NumberViewHolder numberViewHolder = (NumberViewHolder) holder;
                numberViewHolder.getClass();
                // Position i indexes items directly, and the number's phone string becomes the row
                // text.
                Numbers numbers = (Numbers) ((List) this.items).get(i);
                numbers.getClass();
                ItemDirectChatBinding directChatItemBinding = numberViewHolder.binding;
                directChatItemBinding.tvText.setText(numbers.getPhoneNumber());
                // The row and the delete button get separate NumberClickListener instances over
                // the same number, told apart by the tags 0 and 1.
                numberViewHolder.itemView.setOnClickListener(new NumberClickListener(numberViewHolder.adapter, numbers, (byte) 0));
                directChatItemBinding.ivDelete.setOnClickListener(new NumberClickListener(numberViewHolder.adapter, numbers, (byte) 1));
                return;
            case 1:
                ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
                profileViewHolder.getClass();
                ProfileItem profileItem = (ProfileItem) ((ArrayList) this.primary).get(i);
                profileItem.getClass();
                ItemMultiWebBinding profileItemBinding = profileViewHolder.binding;
                ShapeableImageView shapeableImageView = profileItemBinding.profileImage;
                // The image request loads the same literal string for every row, not anything
                // taken from profileItem, with ic_account as the placeholder.
                Glide.with(shapeableImageView.getContext()).load("url1").placeholder(R.drawable.ic_account).into(shapeableImageView);
                profileItemBinding.profileText.setText(profileItem.profileName);
                // The edit button's listener receives the holder, while the card's listener
                // receives the item; ClickDispatcher tells them apart by the tags 13 and 14.
                profileItemBinding.editButton.setOnClickListener(new ClickDispatcher(profileViewHolder.adapter, profileViewHolder, (byte) 13));
                profileItemBinding.getRoot().setOnClickListener(new ClickDispatcher(profileViewHolder.adapter, profileItem, (byte) 14));
                return;
            default:
                holder.getClass();
                // Each item class is cast to the holder class that onCreateViewHolder built for
                // its view type, so this branch must agree with getItemViewType.
                SettingItem obj = (SettingItem) ((List) this.items).get(i);
                if (obj instanceof RegularListItem) {
                    SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
                    RegularListItem regularListItem = (RegularListItem) obj;
                    settingsViewHolder.icon.setImageResource(regularListItem.iconRes);
                    settingsViewHolder.title.setText(regularListItem.title);
                    settingsViewHolder.root.setOnClickListener(new ClickDispatcher(settingsViewHolder.adapter, regularListItem, (byte) 16));
                } else if (obj instanceof SubtitleSettingItem) {
                    SettingsSubtitleViewHolder settingsSubtitleViewHolder = (SettingsSubtitleViewHolder) holder;
                    SubtitleSettingItem subtitleSettingItem = (SubtitleSettingItem) obj;
                    // Subtitle and info rows use a fixed icon rather than one taken from the item.
                    settingsSubtitleViewHolder.icon.setImageResource(R.drawable.ic_cleaner);
                    settingsSubtitleViewHolder.title.setText(subtitleSettingItem.title);
                    settingsSubtitleViewHolder.subtitle.setText(subtitleSettingItem.subtitle);
                    settingsSubtitleViewHolder.detail.setText(subtitleSettingItem.detail);
                    // titleColor is unboxed here without a null check, so subtitle and info items
                    // need a non-null color, unlike switch items below.
                    settingsSubtitleViewHolder.title.setTextColor(subtitleSettingItem.titleColor.intValue());
                    settingsSubtitleViewHolder.root.setOnClickListener(new ClickDispatcher(settingsSubtitleViewHolder.adapter, subtitleSettingItem, (byte) 17));
                } else if (obj instanceof InfoSettingItem) {
                    SettingsInfoViewHolder settingsInfoViewHolder = (SettingsInfoViewHolder) holder;
                    InfoSettingItem infoSettingItem = (InfoSettingItem) obj;
                    settingsInfoViewHolder.icon.setImageResource(R.drawable.ic_status_saver);
                    settingsInfoViewHolder.title.setText(infoSettingItem.title);
                    settingsInfoViewHolder.subtitle.setText(infoSettingItem.subtitle);
                    settingsInfoViewHolder.firstInfo.setText(infoSettingItem.firstInfo);
                    settingsInfoViewHolder.secondInfo.setText(infoSettingItem.secondInfo);
                    settingsInfoViewHolder.thirdInfo.setText(infoSettingItem.thirdInfo);
                    settingsInfoViewHolder.title.setTextColor(infoSettingItem.titleColor.intValue());
                    // The whole row and the info button get separate InfoClickListener instances,
                    // with tags 0 and 1.
                    settingsInfoViewHolder.root.setOnClickListener(new InfoClickListener(settingsInfoViewHolder.adapter, infoSettingItem, (byte) 0));
                    settingsInfoViewHolder.infoButton.setOnClickListener(new InfoClickListener(settingsInfoViewHolder.adapter, infoSettingItem, (byte) 1));
                    return;
                } else if (obj instanceof SwitchSettingItem) {
                    SettingsSwitchViewHolder settingsSwitchViewHolder = (SettingsSwitchViewHolder) holder;
                    SwitchSettingItem switchSettingItem = (SwitchSettingItem) obj;
                    settingsSwitchViewHolder.icon.setImageResource(switchSettingItem.iconRes);
                    settingsSwitchViewHolder.title.setText(switchSettingItem.title);
                    settingsSwitchViewHolder.subtitle.setText(switchSettingItem.subtitle);
                    // The toggle shows the item's stored checked value on every bind; a null
                    // titleColor leaves the layout's own title color.
                    settingsSwitchViewHolder.toggle.setChecked(switchSettingItem.checked);
                    Number num = switchSettingItem.titleColor;
                    if (num != null) {
                        settingsSwitchViewHolder.title.setTextColor(num.intValue());
                    }
                    settingsSwitchViewHolder.root.setOnClickListener(new MediaClickListener(switchSettingItem, settingsSwitchViewHolder, settingsSwitchViewHolder.adapter, (byte) 0));
                } else {
                    ErrorReporter.unexpectedBranch();
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        switch (this.kind) {
            case 0:
                viewGroup.getClass();
                // The binding checks run in order: ivDelete, ivPic, tvText. missingViewId is
                // advanced just before each lookup, so if ivDelete is found but ivPic is not, the
                // error names ivPic.
                View chatView = LayoutUtils.inflate(viewGroup, R.layout.item_direct_chat, viewGroup, false);

                int missingViewId = R.id.ivDelete;
                ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(chatView, R.id.ivDelete);
                if (deleteButton != null) {
                    missingViewId = R.id.ivPic;
                    ImageView picture = (ImageView) ViewBindings.findChildViewById(chatView, R.id.ivPic);
                    if (picture != null) {
                        missingViewId = R.id.tvText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(chatView, R.id.tvText);

                        if (textView != null) {
                            // The inflated root itself is cast, so item_direct_chat must have a
                            // CardView root.
                            CardView cardView = (CardView) chatView;
                            ItemDirectChatBinding directChatItemBinding = new ItemDirectChatBinding(cardView, deleteButton, picture, textView);
                            return new NumberViewHolder(this, directChatItemBinding);
                        }
                    }
                }
                // Reached only when a lookup failed; after ErrorHelper.raise the method returns
                // null.
                ErrorHelper.raise("Missing required view with ID: ".concat(chatView.getResources().getResourceName(missingViewId)));
                return null;
            case 1:
                viewGroup.getClass();
                // Profile rows inflate through LayoutInflater directly and check editButton,
                // profileImage and profileText in that order, tracking the first missing ID the
                // same way.
                View profileView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multi_web, viewGroup, false);

                int missingProfileViewId = R.id.editButton;
                ImageButton editButton = (ImageButton) ViewBindings.findChildViewById(profileView, R.id.editButton);
                if (editButton != null) {
                    missingProfileViewId = R.id.profileImage;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(profileView, R.id.profileImage);
                    if (shapeableImageView != null) {
                        missingProfileViewId = R.id.profileText;
                        TextView profileText = (TextView) ViewBindings.findChildViewById(profileView, R.id.profileText);

                        if (profileText != null) {
                            // The root of item_multi_web must be a MaterialCardView for this cast.
                            MaterialCardView materialCardView = (MaterialCardView) profileView;
                            ItemMultiWebBinding profileItemBinding = new ItemMultiWebBinding(materialCardView, editButton, shapeableImageView, profileText);
                            return new ProfileViewHolder(this, profileItemBinding);
                        }
                    }
                }
                ErrorHelper.raise("Missing required view with ID: ".concat(profileView.getResources().getResourceName(missingProfileViewId)));
                return null;
            default:
                viewGroup.getClass();
                // View type i comes from getItemViewType, and each value picks the layout for that
                // item shape.
                switch (i) {
                    case 0:
                        View regularView = LayoutUtils.inflate(viewGroup, R.layout.item_settings_regular, viewGroup, false);
                        regularView.getClass();
                        holder = new SettingsViewHolder(this, regularView);
                        break;
                    case 1:
                        View subtitleView = LayoutUtils.inflate(viewGroup, R.layout.item_settings_with_subtitle, viewGroup, false);
                        subtitleView.getClass();
                        holder = new SettingsSubtitleViewHolder(this, subtitleView);
                        break;
                    case 2:
                        View infoView = LayoutUtils.inflate(viewGroup, R.layout.item_settings_with_info, viewGroup, false);
                        infoView.getClass();
                        holder = new SettingsInfoViewHolder(this, infoView);
                        break;
                    case 3:
                        View switchView = LayoutUtils.inflate(viewGroup, R.layout.item_settings_with_switch, viewGroup, false);
                        switchView.getClass();
                        holder = new SettingsSwitchViewHolder(this, switchView);
                        break;
                    default:
                        // An unknown type is logged, and a null holder is returned.
                        Logger.error("Invalid view type");
                        holder = null;
                        break;
                }
                return holder;
        }
    }
}
