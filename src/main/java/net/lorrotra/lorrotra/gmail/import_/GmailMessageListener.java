/*
 * Callback that receives the message list item the user selected.
 */
package net.lorrotra.lorrotra.gmail.import_;

public interface GmailMessageListener {
   void onMessageSelected(MessageListItemProps item);
}
