/*
 * Shows the signed-in user's chat rooms in a searchable list, and lets them start a single or
 * group chat from a bottom sheet. On creation it loads the user directory, from the API when
 * online (refreshing the Realm cache) or from the cache when offline. Every path, including an API
 * error, then calls getChatRooms. getChatRooms listens on the chat_room_users records for the
 * current user and adds a value listener for each room to keep alstRooms current, plus a second
 * listener per room for unread counts. The directory in userArrayList turns the two ids in a room
 * id into a display name for the adapter and the search filter.
 */
package com.jaldatec.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jaldatec.base.BaseFragment;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.ChatRoom;
import com.jaldatec.repository.responsemodel.StatusModel;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.ui.activity.ChatUserListActivity;
import com.jaldatec.ui.activity.ProfileActivity;
import com.jaldatec.ui.adapter.ChatListAdapter;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.FragmentChatBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

public class ChatFragment extends BaseFragment
{
    private FragmentChatBinding binding;
    private Context context;
    /**
     * Read by the layout through data binding; after the first setChatLayout call they always hold
     * opposite values.
     */
    public boolean isNoChatFound, isShowChats;
    private BottomSheetBehavior chatSheetBehaviour;
    /**
     * Serves as a set of room keys already delivered: a key absent here means the room is new to
     * alstRooms.
     */
    HashMap<String, ArrayList<ChatRoom>> hashMapRooms;
    /**
     * Zero means no logged-in user; getChatRooms then shows a login prompt instead of querying.
     */
    private int login_userId = 0;
    private ChatListAdapter mAdapter;
    /**
     * The list given to the adapter; this class only clears it and adds to it, never reassigns it,
     * so notifyDataSetChanged is enough to show changes.
     */
    private ArrayList<ChatRoom> alstRooms = new ArrayList<>();
    /**
     * User directory used to resolve names; it is replaced wholesale from the API or from Realm,
     * which is why each new list is passed to the adapter again.
     */
    private List<UserLastLocation> userArrayList = new ArrayList<>();
    // The database listeners this view added, removed again in onDestroyView.
    private Query roomUsersQuery;
    private ChildEventListener roomUsersListener;
    /**
     * Every per-room value listener, keyed by its query, so onDestroyView can detach all of them.
     */
    private HashMap<Query, ValueEventListener> roomListeners = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        binding.setFragment(this);
        // The adapter must exist before init, because init may hand it the cached user list
        // straight away.
        initRecycleView();
        init();
        return binding.getRoot();
    }


    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        mAdapter=new ChatListAdapter(getActivity(),alstRooms,this,userArrayList);

        binding.rvChatList.setLayoutManager(linearLayoutManager);
        binding.rvChatList.setAdapter(mAdapter);
    }

    private void init()
    {
        // Cached once here; compared later with the ids inside room ids and member records.
        login_userId = PreferenceHelper.getUserData(getActivity()).getId();
        PreferenceHelper.getLoginStatus(context).equals("login");

        binding.bottomsheet.setFragment(this);
        binding.bottomsheet.chat.setVisibility(View.INVISIBLE);

        // Both branches end in getChatRooms: online through handleUserLastLocationResponse or
        // handleError, offline directly after reading the Realm cache.
        if (Utils.isNetworkConnected(getActivity()))
        {
            callUserLastLocationAPI();
        } else
        {
            // userArrayList now points to a new list, and the adapter was built with the old one,
            // so it has to be given this one.
            userArrayList = RealmManager.userLastLocationDAO().getUserLastLocationData();
            mAdapter.setUserArrayList(userArrayList);

            getChatRooms();
        }

        binding.etSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Each edit re-runs the filter over the full alstRooms, not over the previous
                // result, so deleting characters widens the match again.
                if(s !=null)
                    filter(s.toString());
            }
        });
    }

    /**
     * Case-insensitive substring match of the text against each room's resolved person name. Rooms
     * whose name is empty never match, even for empty text. That includes group rooms and rooms
     * whose other user is not in userArrayList. With no rooms loaded, the adapter is left as it
     * is. Example: text "an" matches a room whose person is "Dana Lee".
     */
    private void filter(String text)
    {
        if(alstRooms!=null && alstRooms.size()>0)
        {
            ArrayList<ChatRoom> filterdNames = new ArrayList<>();

            //looping through existing elements
            for (ChatRoom chatRoom : alstRooms) {
                //if the existing elements contains the search input
                String pName=getPersonName(chatRoom);
                pName=pName.toLowerCase();

                if(pName != null && pName.length()>0)
                {
                    if (pName.toLowerCase().contains(text.toLowerCase())) {
                        //adding the element to filtered list
                        filterdNames.add(chatRoom);
                    }
                }
            }
            //calling a method of the adapter class and passing the filtered list
            mAdapter.filterList(filterdNames);
        }
    }

    /**
     * Resolves the other participant of a one-to-one room. The room id holds two numeric user ids
     * joined by an underscore. For room id "12_34" and logged-in user 12 the other person is 34;
     * for user 34 it is 12. The result is "first last" from userArrayList, or an empty string for
     * group rooms, rooms without a valid id, and users not in the list. A non-numeric part makes
     * parseInt throw, and a missing second part makes nextToken throw.
     */
    public String getPersonName(ChatRoom chatRoom)
    {
        if(Utils.validateString(chatRoom.getRoomId()) && !chatRoom.isGroup())
        {
            int person_id, login_user_id = PreferenceHelper.getUserData(getActivity()).getId();

            StringTokenizer tokens = new StringTokenizer(chatRoom.getRoomId(), "_");
            int first_id = Integer.parseInt(tokens.nextToken());
            int second_id = Integer.parseInt(tokens.nextToken());

            if (first_id == login_user_id) {
                person_id = second_id;
            } else {
                person_id = first_id;
            }

            UserLastLocation person=getPersonByUserId(person_id);
            if(person!=null)
                return person.getFirstName() + " " + person.getLastName();
            else
                return "";
        }else
        {
            return "";
        }
    }

    /**
     * Linear search by id; returns the first match, or null when no user has that id.
     */
    private UserLastLocation getPersonByUserId(int person_id) {
        for (int i = 0; i < userArrayList.size(); i++) {
            if (userArrayList.get(i).getId()==person_id)
            {
                return userArrayList.get(i);
            }
        }
        return null;
    }

    private void callUserLastLocationAPI()
    {
        // The progress bar stays up until either the response handler or the error handler runs.
        binding.progressBar.setVisibility(View.VISIBLE);

        mCompositeDisposable=new CompositeDisposable();
        mCompositeDisposable.add(requestInterface.callUserLastLocation("lastLocation,devices",
                PreferenceHelper.getAccessToken(getActivity()), PreferenceHelper.getUserRoleID(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserLastLocationResponse, this::handleError)
        );
    }

    private void handleUserLastLocationResponse(StatusModel<UserLastLocation> response)
    {
        binding.progressBar.setVisibility(View.GONE);

        // Replaces the Realm cache as a whole, delete before insert, so the offline path in init
        // later reads exactly this response.
        RealmManager.userLastLocationDAO().deleteUserLocationData();
        RealmManager.userLastLocationDAO().insertUserLastLocationData(response.getItems());

        // As on the offline path, the adapter holds the list it was given, so the new list is
        // passed in.
        userArrayList = response.getItems();
        mAdapter.setUserArrayList(userArrayList);

        getChatRooms();
    }

    /**
     * A failed directory call still loads rooms with whatever userArrayList held, so names may
     * resolve to empty strings.
     */
    private void handleError(Throwable throwable)
    {
        binding.progressBar.setVisibility(View.GONE);

        getChatRooms();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Detaches the room-users listener and every per-room listener. Only onChildAdded checks
        // isAdded, so the other callbacks would otherwise keep changing alstRooms and the adapter
        // after the view is gone.
        if (roomUsersQuery != null)
            roomUsersQuery.removeEventListener(roomUsersListener);
        for (Map.Entry<Query, ValueEventListener> entry : roomListeners.entrySet())
            entry.getKey().removeEventListener(entry.getValue());
        roomListeners.clear();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Kept for the preference calls and string lookups made later in this class.
        this.context = context;
    }

    public void onClickUserProfile()
    {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        startActivity(intent);
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public void onClickAddNewChat()
    {
        binding.bottomsheet.chat.setVisibility(View.VISIBLE);
        // The sheet starts INVISIBLE from init, and its behaviour is only obtained here, so
        // onClickCancel must not run before this method.
        chatSheetBehaviour = BottomSheetBehavior.from(binding.bottomsheet.chat);
        chatSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void onClickCancel()
    {
        chatSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void onClickSingleUser()
    {
        // The flag is written before the activity starts, so it is already stored when the user
        // list opens.
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isSingleUser), true);
        chatUserListActivity();
    }

    public void onClickCreateGroup()
    {
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isSingleUser), false);
        chatUserListActivity();
    }

    public void chatUserListActivity()
    {
        // GONE, so the sheet stays out of the layout until onClickAddNewChat shows it again.
        binding.bottomsheet.chat.setVisibility(View.GONE);

        Intent intent = new Intent(getActivity(), ChatUserListActivity.class);
        startActivity(intent);

        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    private void setChatLayout(boolean isNoChatFound, boolean isShowChats)
    {
        // When both arguments are false, the flags keep their old values; setting the fragment on
        // the binding again makes the layout re-read them.
        if (isNoChatFound)
        {
            this.isNoChatFound = true;
            this.isShowChats = false;
        }else if (isShowChats)
        {
            this.isShowChats = true;
            this.isNoChatFound = false;
        }
        binding.setFragment(this);
    }

    private void getChatRooms()
    {
        if (login_userId == 0)
        {
            Utils.showSnackBar(binding.getRoot(),getActivity().getResources().getString(R.string.please_login_to_use_this_functionality));
        }else
        {
            // A fresh map and an emptied list, so the new listener adds every room again from
            // scratch.
            hashMapRooms = new HashMap<>();
            alstRooms.clear();
            // Matches member records whose numeric user_id equals the current user's id; each
            // match is one room the user belongs to.
            Query query = FirebaseDatabase.getInstance().getReference().child("chat_room_users").orderByChild("user_id").equalTo(PreferenceHelper.getUserData(getActivity()).getId().intValue());
            roomUsersQuery = query;
            roomUsersListener = query.addChildEventListener(new ChildEventListener()
            {
                @Override
                public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String s)
                {
                    // Callbacks can arrive after the fragment has left its activity; nothing is
                    // touched then.
                    if(!isAdded())
                        return;

                    // Hidden on the first member record, whether or not that room later loads.
                    binding.progressBar.setVisibility(View.GONE);

                    if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                        HashMap chatRoomUserMap = (HashMap) dataSnapshot.getValue();

                        if (chatRoomUserMap.containsKey("room_id")) {

                            String roomId = String.valueOf(chatRoomUserMap.get("room_id"));

                            // Path CHAT_ROOMS/roomId; its value listener fires once with the
                            // current data and again on each change.
                            Query innerQuery =
                                    FirebaseDatabase.getInstance().getReference().child(Constants.CHAT_ROOMS + "/" + roomId);

                            roomListeners.put(innerQuery, innerQuery.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot)
                                {
                                    if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                                        HashMap chatRoomMap = (HashMap) dataSnapshot.getValue();

                                        String key = dataSnapshot.getKey();
                                        // The snapshot key is the room's node key: the first
                                        // delivery for a room adds it, and later ones update it.
                                        boolean isNewRoom = !hashMapRooms.containsKey(key);
                                        if (isNewRoom)
                                        {
                                            ChatRoom room = new ChatRoom(chatRoomMap);
                                            alstRooms.add(room);
                                            hashMapRooms.put(key, alstRooms);
                                        } else {
                                            // An update moves the room to the top while keeping
                                            // its unread count, which the unread listener sets
                                            // separately. Example: rooms A, B, C and an update to
                                            // C give C, A, B.
                                            for (int i = 0; i < alstRooms.size(); i++) {
                                                if (String.valueOf(chatRoomMap.get("room_id")).equals(alstRooms.get(i).getRoomId())) {
                                                    int count = alstRooms.get(i).getMsg_unread_count();
                                                    alstRooms.remove(i);

                                                    ChatRoom room = new ChatRoom(chatRoomMap);
                                                    room.setMsg_unread_count(count);
                                                    alstRooms.add(0, room);
                                                }
                                            }
                                        }

                                        if (alstRooms.size()==0)
                                        {
                                            setChatLayout(true, false);
                                        }else
                                        {
                                            setChatLayout(false, true);

                                            mAdapter.notifyDataSetChanged();
                                        }

                                        // Keep the unread message count of this room up to date;
                                        // one listener per room, added when the room first shows.
                                        if (!isNewRoom)
                                            return;
                                        // Queries every member record of this room, the current
                                        // user's included. It is added only on a room's first
                                        // delivery, since updates returned above.
                                        Query query = FirebaseDatabase.getInstance().getReference()
                                                .child("chat_room_users").orderByChild("room_id").equalTo(chatRoomMap.get("room_id").toString());
                                        roomListeners.put(query, query.addValueEventListener(new ValueEventListener()
                                        {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot dataSnapshot)
                                            {
                                                if (dataSnapshot.exists() && dataSnapshot.getValue() != null)
                                                {
                                                    HashMap messageMap = (HashMap) dataSnapshot.getValue();
                                                    if (messageMap != null)
                                                    {
                                                        Iterator it = messageMap.entrySet().iterator();
                                                        while (it.hasNext()) {
                                                            Map.Entry pair = (Map.Entry)it.next();

                                                            HashMap<String, String> data = (HashMap<String, String>) pair.getValue();
                                                            if(data != null && data.containsKey("user_id"))
                                                            {
                                                                String room_id = String.valueOf(data.get("room_id"));
                                                                String user_id = String.valueOf(data.get("user_id"));
                                                                String login_user_id = String.valueOf(login_userId);

                                                                // Only other members' records are read. In a
                                                                // one-to-one room that is the other user's
                                                                // msg_undread_count; in a group, each such record
                                                                // sets the count in turn and the last one iterated
                                                                // stays.
                                                                if (!user_id.equals(login_user_id))
                                                                {
                                                                    if (data.containsKey("msg_undread_count"))
                                                                    {
                                                                        // parseInt throws if the stored value is not a whole
                                                                        // number.
                                                                        int msg_undread_count = Integer.parseInt(String.valueOf(data.get("msg_undread_count")));

                                                                        for (int i=0; i<alstRooms.size(); i++)
                                                                        {
                                                                            if (alstRooms.get(i).getRoomId().equals(room_id))
                                                                            {
                                                                                alstRooms.get(i).setMsg_unread_count(msg_undread_count);
                                                                            }
                                                                        }
                                                                        // Refreshes the list once for each record that
                                                                        // carries a count.
                                                                        mAdapter.notifyDataSetChanged();
                                                                    }
                                                                }
                                                            }

                                                            // Removes each processed entry from messageMap
                                                            // through the iterator, the only removal allowed
                                                            // during iteration.
                                                            it.remove();
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError databaseError)
                                            {

                                            }
                                        }));
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError)
                                {

                                }
                            }));

                        }
                    }
                }

                @Override
                public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String s)
                {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot dataSnapshot)
                {

                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String s)
                {

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError)
                {

                }
            });

            // Runs right after the listener is attached, before any Firebase callback, so
            // alstRooms, cleared above, is empty and the no-chat layout shows until rooms arrive.
            if (alstRooms.size()==0)
            {
                setChatLayout(true, false);
            }else
            {
                setChatLayout(false, true);

                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
