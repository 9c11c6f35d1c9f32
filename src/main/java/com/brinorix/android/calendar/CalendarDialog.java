/*
 * Creates a calendar use case for a request, starts its CalendarPiece in the request's box through
 * the UI executor, and returns the use case before that runs.
 */
package com.brinorix.android.calendar;

import com.brinorix.android.calendar.ui.CalendarPiece;
import com.brinorix.android.executor.singleton.Executors;

public class CalendarDialog {

    public static CalendarUseCase show(CalendarRequest request) {
        CalendarUseCase useCase = new CalendarUseCase(request);
        Executors.getInstance().tryUi(() -> useCase.start(new CalendarPiece(useCase, request.getBox())));
        return useCase;
    }
}
