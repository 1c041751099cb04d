/*
 * Holds a list of PlanningEvent headers exposed through a lazily created getter. createMockData
 * appends eight sample events in two groups of four, each group covering the general, planning,
 * assignment and test categories once. The first group has week planning off and the second has it
 * on. Every sample is dated when it is created and flagged as having no content, with subject ids
 * running from one to eight.
 */
package se.draravan.skola24.communication.responses;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.models.PlanningCategory;
import se.draravan.skola24.models.PlanningEvent;

public class GetPlanningEventHeadersResponse implements CsbResponse
{
    /** The planning event headers */
    private List<PlanningEvent> mPlanningEventHeaders;

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException
    {
    }

    /**
     * Create mock data for testing the UI
     */
    public void createMockData()
    {

        // Samples are appended through getPlanningEventHeaders, so calling createMockData twice
        // yields sixteen entries rather than resetting to eight.
        PlanningEvent article1 = new PlanningEvent();
        article1.setHasContent(false);
        // Categories come from static methods of PlanningCategory, one per category.
        article1.setCategory(PlanningCategory.General());
        // Each new Date() is taken separately, so the eight dates can differ by a few milliseconds
        // rather than sharing one instant.
        article1.setDate(new Date());
        article1.setName("Ryska in absurdum");
        // Only the general-category samples carry content text; the other six leave it unset.
        article1.setContent("Ja texten som finns till planeringstillfället ska kunna vara html med taggar och vad som. testa det ocksssså.");
        article1.setWeekPlanning(false);
        article1.setSubjectId(1);
        getPlanningEventHeaders().add(article1);

        PlanningEvent article2 = new PlanningEvent();
        article2.setHasContent(false);
        article2.setCategory(PlanningCategory.Planning());
        article2.setDate(new Date());
        article2.setName("Raoul i fångenskap denna vecka");
        article2.setWeekPlanning(false);
        article2.setSubjectId(2);
        getPlanningEventHeaders().add(article2);

        PlanningEvent article3 = new PlanningEvent();
        article3.setHasContent(false);
        article3.setCategory(PlanningCategory.Assignment());
        article3.setDate(new Date());
        article3.setName("Raoul i fångenskap denna vecka");
        article3.setWeekPlanning(false);
        article3.setSubjectId(3);
        getPlanningEventHeaders().add(article3);

        PlanningEvent article4 = new PlanningEvent();
        article4.setHasContent(false);
        article4.setCategory(PlanningCategory.Test());
        article4.setDate(new Date());
        article4.setName("Raoul i fångenskap denna vecka");
        article4.setWeekPlanning(false);
        article4.setSubjectId(4);
        getPlanningEventHeaders().add(article4);

        PlanningEvent article5 = new PlanningEvent();
        article5.setHasContent(false);
        article5.setCategory(PlanningCategory.General());
        article5.setDate(new Date());
        article5.setName("Ryska in absurdum");
        article5.setContent("Ja texten som finns till planeringstillfället ska kunna vara html med taggar och vad som. testa det ocksssså.");
        // From here the samples repeat the first four categories with week planning switched on,
        // so each category appears once with it off and once with it on.
        article5.setWeekPlanning(true);
        article5.setSubjectId(5);
        getPlanningEventHeaders().add(article5);

        PlanningEvent article6 = new PlanningEvent();
        article6.setHasContent(false);
        article6.setCategory(PlanningCategory.Planning());
        article6.setDate(new Date());
        article6.setName("Raoul i fångenskap denna vecka");
        article6.setWeekPlanning(true);
        article6.setSubjectId(6);
        getPlanningEventHeaders().add(article6);

        PlanningEvent article7 = new PlanningEvent();
        article7.setHasContent(false);
        article7.setCategory(PlanningCategory.Assignment());
        article7.setDate(new Date());
        article7.setName("Raoul i fångenskap denna vecka");
        article7.setWeekPlanning(true);
        article7.setSubjectId(7);
        getPlanningEventHeaders().add(article7);

        PlanningEvent article8 = new PlanningEvent();
        article8.setHasContent(false);
        article8.setCategory(PlanningCategory.Test());
        article8.setDate(new Date());
        article8.setName("Raoul i fångenskap denna vecka");
        article8.setWeekPlanning(true);
        article8.setSubjectId(8);
        getPlanningEventHeaders().add(article8);

    }

    /**
     * Get a list of all planning event headers
     * 
     * @return a list of all planning event headers
     */
    public List<PlanningEvent> getPlanningEventHeaders()
    {
        // Lazy creation means callers and createMockData always get a usable list, and the
        // returned list is the live field that later additions go into.
        if (mPlanningEventHeaders == null)
        {
            mPlanningEventHeaders = new ArrayList<PlanningEvent>();
        }
        return mPlanningEventHeaders;
    }
}
