/*
 * Wires feedback objects to PlansRepository.sendFeedback through switchMap and holds the outcome
 * as a Resource of ResponseModel. A value reaches sendFeedback only after it is set on
 * feedbackRequest and while feedbackResult has an active observer.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brivitix.ananda.data.model.Feedback;
import com.brivitix.ananda.data.model.ResponseModel;
import com.brivitix.ananda.data.repository.PlansRepository;
import com.brivitix.ananda.utils.Resource;

public final class FeedbackViewModel extends ViewModel {
   private final MutableLiveData<Feedback> feedbackRequest;
   private final LiveData<Resource<ResponseModel>> feedbackResult;
   private final PlansRepository repository;

   public FeedbackViewModel(PlansRepository repository) {
      super();
      this.repository = repository;
      this.feedbackRequest = new MutableLiveData<>();
      // Each new feedback value replaces the previously observed sendFeedback LiveData, so only
      // the latest submission's result reaches feedbackResult.
      LiveData data = Transformations.switchMap(this.feedbackRequest, new Function<Feedback, LiveData<Resource<ResponseModel>>>() {
         @Override
         public final LiveData<Resource<ResponseModel>> apply(Feedback it) {
            PlansRepository repository = FeedbackViewModel.this.repository;
            return repository.sendFeedback(it);
         }
      });
      this.feedbackResult = data;
   }
}
