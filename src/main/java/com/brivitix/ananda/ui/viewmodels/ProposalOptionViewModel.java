/*
 * Starts proposal PDF generation and payment email sending through the repository and exposes each
 * result as LiveData. requestPdf and requestEmail log the request as JSON, then set it on a
 * MutableResource holder. A switchMap on each holder calls generateProposalPdf or sendPaymentEmail
 * with the new value and switches observers to the returned LiveData. getPdfResult and
 * getEmailResult return the same instances every time, so screens can observe them before posting.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.data.model.email.EmailReqRes;
import com.brivitix.ananda.data.model.pdf.PdfRes;
import com.brivitix.ananda.utils.LogUtils;
import com.brivitix.ananda.utils.MutableResource;
import com.brivitix.ananda.utils.Resource;

public final class ProposalOptionViewModel extends ViewModel {

	private final AnandaRepository repository;

	private final MutableResource<String> pdfRequestKeys;

	private final MutableResource<EmailReqRes> emailRequests;

	private final LiveData<Resource<PdfRes>> pdfResult;

	private final LiveData<Resource<EmailReqRes>> emailResult;

	private final LiveData<Resource<PdfRes>> pdfOutput;

	private final LiveData<Resource<EmailReqRes>> emailOutput;

	public ProposalOptionViewModel(AnandaRepository repository) {
		this.repository = repository;

		this.pdfRequestKeys = new MutableResource<>();

		this.emailRequests = new MutableResource<>();


		// The repository runs only while this result has an active observer; a new key replaces
		// the previous call's LiveData as the source.
		LiveData<Resource<PdfRes>> pdfData = Transformations.switchMap(this.pdfRequestKeys,
				new androidx.arch.core.util.Function() {
					@Override
					public final LiveData apply(Object it) {
						String request = (String) it;
						AnandaRepository repo = ProposalOptionViewModel.this.repository;
						return repo.generateProposalPdf(request);
					}
				});
		this.pdfResult = pdfData;


		LiveData<Resource<EmailReqRes>> emailData = Transformations.switchMap(this.emailRequests,
				new androidx.arch.core.util.Function() {
					@Override
					public final LiveData apply(Object it) {
						EmailReqRes request = (EmailReqRes) it;
						AnandaRepository repo = ProposalOptionViewModel.this.repository;
						return repo.sendPaymentEmail(request);
					}
				});
		this.emailResult = emailData;

		this.pdfOutput = this.pdfResult;

		this.emailOutput = this.emailResult;
	}

	public final void requestPdf(String request) {
		// The key is a plain String, so Gson writes it as a quoted JSON string: a key of abc is
		// logged as "abc" with quotes.
		String json = new Gson().toJson(request);
		LogUtils.appLogger.log("Request " + json);
		this.pdfRequestKeys.setValue(request);
	}

	public final LiveData<Resource<PdfRes>> getPdfResult() {
		return this.pdfOutput;
	}

	public final LiveData<Resource<EmailReqRes>> getEmailResult() {
		return this.emailOutput;
	}

	public final void requestEmail(EmailReqRes request) {
		String json = new Gson().toJson(request);
		LogUtils.appLogger.log("Request " + json);
		this.emailRequests.setValue(request);
	}
}
