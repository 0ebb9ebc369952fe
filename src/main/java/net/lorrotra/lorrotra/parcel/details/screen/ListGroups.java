/*
 * Creates, once at class load, twelve singleton groups and four groups. All of them are drawn in a
 * fixed order from a single ListIdsProvider that is not kept in any field.
 */
package net.lorrotra.lorrotra.parcel.details.screen;

import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider;

public abstract class ListGroups {

    public static final ListIdsProvider.SingletonGroup firstSingletonGroup;
    public static final ListIdsProvider.SingletonGroup secondSingletonGroup;
    public static final ListIdsProvider.SingletonGroup thirdSingletonGroup;
    public static final ListIdsProvider.Group firstGroup;
    public static final ListIdsProvider.SingletonGroup fourthSingletonGroup;
    public static final ListIdsProvider.Group secondGroup;

    public static final ListIdsProvider.SingletonGroup fifthSingletonGroup;
    public static final ListIdsProvider.SingletonGroup sixthSingletonGroup;
    public static final ListIdsProvider.SingletonGroup seventhSingletonGroup;
    public static final ListIdsProvider.SingletonGroup eighthSingletonGroup;
    public static final ListIdsProvider.SingletonGroup ninthSingletonGroup;
    public static final ListIdsProvider.SingletonGroup tenthSingletonGroup;
    public static final ListIdsProvider.SingletonGroup eleventhSingletonGroup;

    public static final ListIdsProvider.Group thirdGroup;
    public static final ListIdsProvider.Group fourthGroup;

    public static final ListIdsProvider.SingletonGroup twelfthSingletonGroup;

    static {
        // One provider instance serves every call below. The JVM runs this block once, on first
        // use of the class, and does so under its class-initialization lock, so every thread sees
        // the same groups.
        ListIdsProvider provider = new ListIdsProvider();
        firstSingletonGroup = provider.singletonGroup();
        secondSingletonGroup = provider.singletonGroup();
        thirdSingletonGroup = provider.singletonGroup();
        // Calls to createGroup are interleaved with singletonGroup calls. The sequence is the one
        // written here, not the order of the field names.
        firstGroup = provider.createGroup();
        fourthSingletonGroup = provider.singletonGroup();
        secondGroup = provider.createGroup();

        // The fifth through eleventh singleton groups are requested back to back.
        fifthSingletonGroup = provider.singletonGroup();
        sixthSingletonGroup = provider.singletonGroup();
        seventhSingletonGroup = provider.singletonGroup();
        eighthSingletonGroup = provider.singletonGroup();
        ninthSingletonGroup = provider.singletonGroup();
        tenthSingletonGroup = provider.singletonGroup();
        eleventhSingletonGroup = provider.singletonGroup();

        // The third and fourth groups are made after all eleven earlier singleton groups and
        // before the twelfth.
        thirdGroup = provider.createGroup();
        fourthGroup = provider.createGroup();

        twelfthSingletonGroup = provider.singletonGroup();
    }
}
