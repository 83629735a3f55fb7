/*
 * Presenter that feeds a DocumentsView from the user's data, working on an io thread and
 * delivering results on the Android main thread. loadDocuments stores the document type, which
 * picks between the current plan day's documents and the client's own. reloadDocuments reuses that
 * stored type, so it needs an earlier loadDocuments call. Download and cancel change a document's
 * tags and save it to the database taken from userModel, and the view hears back through
 * startDownloadOf, updatedDocument or showError.
 */
package io.mbody360.tracker.more.ui.presenter

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBDocumentFile
import io.mbody360.tracker.more.ui.views.DocumentsView
import io.mbody360.tracker.ui.presenters.Presenter

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class DocumentsPresenter(private val userModel: UserModel) : Presenter<DocumentsView>() {
  lateinit var documentType: String
  private val db: MBodyDatabase

  init {
    db = userModel.db
  }

  fun loadDocuments(documentType: String) {
    this.documentType = documentType
    getDocuments()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ documents -> view()?.showDocuments(documents) }, { error ->
        view()?.showDocuments(ArrayList())
        Timber.e(error.message)
      })
  }

  fun downloadDocument(document: EMBDocumentFile) {
    Observable.just(userModel)
      .flatMap(UserModel::getCurrentTrack)
      .map { plan ->
        document.tags = "downloading"
        document.save(db)
        plan.track.id
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ trackId -> view()?.startDownloadOf(trackId, document) }, { error ->
        view()?.showError(error.message)
        Timber.e(error.message)
      })
  }

  fun cancelDownload(document: EMBDocumentFile) {
    // The tag is cleared on the calling thread, while the save runs on the io scheduler once the
    // current track is fetched.
    document.tags = ""
    Observable.just(userModel)
      .flatMap(UserModel::getCurrentTrack)
      .map { document.save(db) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe()
  }

  fun reloadDocuments() {
    getDocuments()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ documents -> view()?.reloadDocuments(documents) }, { error ->
        Timber.e(error.message)
      })
  }

  private fun getDocuments(): Observable<List<EMBDocumentFile>> {
    // Only the exact type plan_documents selects the current plan day; every other value loads the
    // client documents.
    return if (documentType == "plan_documents") {
      retrieveDocumentsForCurrentDay()
    } else {
      retrieveDocumentsForCurrentUser()
    }
  }

  private fun retrieveDocumentsForCurrentDay(): Observable<List<EMBDocumentFile>> {
    return Observable.just(userModel)
      .flatMap(UserModel::getCurrentTrack)
      .flatMap { plan ->
        Observable.from(plan.track.documents(plan.plan, userModel.db))
          .filter { document -> document.isAvailable(plan.currentPlanDayNumber()) }
          .toList()
      }
  }

  private fun retrieveDocumentsForCurrentUser(): Observable<List<EMBDocumentFile>> {
    return Observable.just(userModel)
      .flatMap(UserModel::getClientDocuments)
  }

  fun reloadDocument(document: EMBDocumentFile) {
    Observable.just(null)
      .doOnNext { document.save(db) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { view()?.updatedDocument(document) }
  }
}
