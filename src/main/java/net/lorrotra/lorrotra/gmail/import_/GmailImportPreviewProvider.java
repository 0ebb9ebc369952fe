/*
 * Supplies fixed sample MessageListItemProps values as a Compose preview parameter collection.
 */
package net.lorrotra.lorrotra.gmail.import_;

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider;

import kotlin.collections.CollectionsKt;

public final class GmailImportPreviewProvider extends CollectionPreviewParameterProvider<MessageListItemProps> {
   public GmailImportPreviewProvider() {
      // Two entries keyed "1" and "2": one has short text, the other a much longer second field.
      // Each passes a fresh plain Object as its last argument.
      super(CollectionsKt.listOf(new MessageListItemProps[]{new MessageListItemProps(new MessageKey("1"), "Short message", "Hello guys!", "Today", new Object()), new MessageListItemProps(new MessageKey("2"), "The long one, lorem ipsum dolor sit a-ahmet, consectetur adipiscing elit.", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", "09.03", new Object())}));
   }
}
