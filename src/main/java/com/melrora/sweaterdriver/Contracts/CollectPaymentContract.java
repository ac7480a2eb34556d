package com.melrora.sweaterdriver.Contracts;

import java.util.Map;

public interface CollectPaymentContract {

    interface View {

        /**
         * Same signature as HomeContract.View.saveToFirebase, and the booking id is a boxed
         * Integer, so it may be null.
         */
        void saveToFirebase(Integer bookingId, String status, String startServiceTime);

        void visitEnded();

        void collectPaymentSuccess();

    }

    interface Presenter {

        /**
         * Takes Object values, unlike endVisit, whose parameters are all strings.
         */
        void bookingCycle(Map<String, Object> data);

        void endVisit(Map<String, String> data);

    }

}
