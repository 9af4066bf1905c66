/*
 * Turns a reference, given as a type string and an id, into the fragment that shows it: the string
 * is mapped to a ReferenceType, then each type passes the id to its own fragment factory. An
 * unrecognised type yields null, so callers must handle a missing fragment. The static resolve
 * forwards to the companion, so both entry points behave the same.
 */
package pl.welratec.woodstock.routing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.deeplevel.entertainmentlist.view.EntertainmentListFragment;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.toplevel.food.detail.FoodDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQDetailsFragment;
import pl.welratec.woodstock.toplevel.info.view.faqs.FAQLinkDetailsFragment;

public final class ReferenceRouter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final BaseFragment resolve(String referenceType, String referenceId) {
            Intrinsics.checkNotNullParameter(referenceType, "referenceType");
            Intrinsics.checkNotNullParameter(referenceId, "referenceId");
            // Unrecognised strings come back as UNKNOWN rather than null, so the switch always has
            // a constant to match.
            ReferenceType refType = ReferenceType.Companion.fromReferenceType(referenceType);
            switch (refType) {
                case ENTERTAINMENTS:
                    return EntertainmentFragment.newInstanceById(referenceId);
                case GENRES:
                    return EntertainmentListFragment.newInstanceForGenre(referenceId);
                case TAGS:
                    return EntertainmentListFragment.newInstanceForTag(referenceId);
                case INFOPAGES:
                    return FAQDetailsFragment.FACTORY.createWithId(referenceId);
                case INFOPAGE_LINK:
                    return FAQLinkDetailsFragment.FACTORY.create(referenceId);
                case FOOD_SELLERS:
                    return FoodDetailsFragment.Companion.newInstance(referenceId);
                case UNKNOWN:
                    return null;
                // Every current constant has a case, so this branch is reached only if a constant
                // is added without one.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static final BaseFragment resolve(String referenceType, String referenceId) {
        return Companion.resolve(referenceType, referenceId);
    }
}
