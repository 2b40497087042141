/*
 * Keeps, for each event name, a list of weakly held receivers and delivers each event by posting a
 * task to a Handler, which then calls the receivers on that Handler's thread. Every read or write
 * of the map and its lists locks on the map itself. Delivery copies the live receivers under that
 * lock before calling any of them, so a receiver can register or unregister during delivery
 * without breaking the loop. References whose receivers were garbage collected stay in the lists
 * until cleanUselessRef prunes them.
 */
package com.heytap.heymedia.player.util.event;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class DefaultEventDispatcher {
    //Handle usually attach to a looper thread.
    public final Handler eventHandle;
    //Map eventName to EVENT_Identifier.
    //Map work like a fan-stand, map value is list of receiver
    //always add to the end of the list.
    public final HashMap<String, List<WeakReference<EventReceiver<?>>>> receivers;

    public DefaultEventDispatcher(Handler handle){
        this.eventHandle = handle;

        receivers = new HashMap<>();
    }

    /**
     * Returns a new list of the receivers still alive for the identifier, in registration order.
     * An unknown identifier gives an empty list, never null. The caller owns the result, so it can
     * iterate it outside the lock.
     */
    private <T> List<EventReceiver<T>> getReceivers(String eventIdentifier){
        synchronized (receivers){
            List<WeakReference<EventReceiver<?>>> receiverList =
                    receivers.get(eventIdentifier);

            if(null == receiverList){
                return new ArrayList<>();
            }

            List<EventReceiver<T>> result = new ArrayList<>(receiverList.size());

            for(int i = 0; i < receiverList.size(); ++i){
                // The type parameter is not checked here; only the event name decides which
                // receivers get an event.
                @SuppressWarnings("unchecked")
                EventReceiver<T> val = (EventReceiver<T>)receiverList.get(i).get();
                if(null != val){
                    result.add(val);
                }
            }

            return result;
        }
    }

    /**
     * Searches linearly by identity (==), not equals, and returns -1 when absent. A cleared
     * reference yields null, which never matches a non-null receiver. Locking on receivers again
     * is allowed because Java monitors are reentrant.
     */
    private  int indexOfReceiver(List<WeakReference<EventReceiver<?>>> list, EventReceiver<?> receiver){
        synchronized (receivers){
            for(int i = 0; i < list.size(); ++i){
                EventReceiver<?> val = list.get(i).get();
                if(receiver == val){
                    return i;
                }
            }

            return -1;
        }
    }

    public <T> void addReceiver(
            @NonNull String eventIdentifier, @NonNull EventReceiver<T> receiver){

        synchronized (receivers){
            List<WeakReference<EventReceiver<?>>> receiverWeakRefList =
                    receivers.get(eventIdentifier);

            if(null == receiverWeakRefList){
                receiverWeakRefList = new ArrayList<>();
                receivers.put(eventIdentifier, receiverWeakRefList);
            }

            // A receiver already in the list by identity is not added again, so registering it
            // twice under one name still delivers each event to it once.
            if(indexOfReceiver(receiverWeakRefList, receiver) < 0){
                receiverWeakRefList.add(new WeakReference<>(receiver));
            }
        }
    }

    //remove all receivers of all events
    public void clean(){
        synchronized (receivers){
            receivers.clear();
        }
    }

    public void cleanUselessRef(){
        synchronized (receivers){
            List<String> eventNames = new ArrayList<>(receivers.size());
            for(String eventName : receivers.keySet()){
                List<WeakReference<EventReceiver<?>>> receiverList = receivers.get(eventName);
                if(null == receiverList){
                    eventNames.add(eventName);
                    continue;
                }

                // Walks backward so that removing by index does not shift the entries still to be
                // checked. For example, with size 3 and index 1 cleared, removing index 1 leaves
                // index 0 where it was.
                for(int i = receiverList.size() - 1; i >= 0; --i){
                    EventReceiver<?> val = receiverList.get(i).get();
                    if(null == val){
                        receiverList.remove(i);
                    }
                }

                if(receiverList.isEmpty()){
                    eventNames.add(eventName);
                }
            }

            // Names are gathered during the loop and removed afterward, because removing from the
            // map while iterating its keySet would throw ConcurrentModificationException.
            for(String eventName : eventNames){
                receivers.remove(eventName);
            }
        }
    }

    public int getCountOfEvents(){
        synchronized (receivers){
            return receivers.size();
        }
    }

    public <T> void removeAllReceivers(@NonNull String eventIdentifier){
        synchronized (receivers){
            receivers.remove(eventIdentifier);
        }
    }

    public <T> void removeReceiver(@NonNull String eventIdentifier, @NonNull EventReceiver<T> receiver){
        synchronized (receivers){
            List<WeakReference<EventReceiver<?>>> receiverList =
                    receivers.get(eventIdentifier);

            if(null != receiverList){
                int val = indexOfReceiver(receiverList, receiver);
                if(val >= 0){
                    receiverList.remove(val);
                }


                // A list left empty drops its key, so getCountOfEvents counts only names with at
                // least one entry. That count includes dead references until they are pruned.
                if(receiverList.isEmpty()){
                    receivers.remove(eventIdentifier);
                }
            }
        }
    }

    public <T> void  dispatchMessage(final Event<T> event){
        // The receivers are looked up when the posted task runs, not when dispatchMessage is
        // called, so a receiver added in between still gets the event. If the Handler's looper has
        // quit, post returns false and nothing is delivered.
        eventHandle.post(() -> {
            List<EventReceiver<T>> recvs = getReceivers(event.eventName);
            for(EventReceiver<T> receiver : recvs){
                try{
                    receiver.onEventReceived(event);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });
    }
}
