/*
 * Shows the detail page of one listing by turning each state emitted by
 * DetailViewModel.detailState into views: a loading view, an error view, an "unavailable" item, a
 * redirect, or full content. A content state also fills fragment fields (tracking parameters,
 * offer type, contact card, external URL, call data), and the click handlers read these fields
 * later. Taps inside the content list reach handleDetailPageAction through the adapter's
 * ActionListener. That method sends each action to an intent, the in-app browser, the contact
 * form, a call, or the view model. The view binding is valid only between onCreateView and
 * onDestroyView, and the scroll listener is attached only between ON_START and ON_STOP.
 */
package ch.quaravik.mobile.search.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import appstate.AppResumeListener
import browser.InAppBrowser
import calldata.CallData
import campaign.CampaignParameters
import ch.quaravik.mobile.R
import ch.quaravik.mobile.calculator.mortgage.MortgageActivity
import ch.quaravik.mobile.hghelpers.hgx.WindowInsetsHelper
import ch.quaravik.mobile.hghelpers.hgx.findView
import ch.quaravik.mobile.leadaction.contactform.ContactFormFragment
import ch.quaravik.mobile.leadaction.contactform.SellerLeadView
import ch.quaravik.mobile.leadaction.leadcall.CallActionHelper
import ch.quaravik.mobile.leadaction.leadcall.ContactPhoneType
import ch.quaravik.mobile.leadaction.models.ContactCard
import ch.quaravik.mobile.media.ImageOptions
import ch.quaravik.mobile.media.ResponsiveUrl
import ch.quaravik.mobile.media.loadImage
import ch.quaravik.mobile.media.loadResponsiveUrl
import ch.quaravik.mobile.models.Attachment
import ch.quaravik.mobile.models.ContactType
import ch.quaravik.mobile.models.OfferType
import ch.quaravik.mobile.models.URL
import ch.quaravik.mobile.ratethisapp.RateThisAppDialogHelper
import ch.quaravik.mobile.search.detail.lists.DetailRecyclerViewAdapter
import ch.quaravik.mobile.search.detail.lists.ImagePreviewPagerAdapter
import ch.quaravik.mobile.search.detail.lists.PreCachingLayoutManager
import ch.quaravik.mobile.search.detail.lists.contentitems.DetailPageAction
import ch.quaravik.mobile.search.detail.tracking.DetailPageTracking
import ch.quaravik.mobile.search.detail.tracking.DetailPageView
import ch.quaravik.mobile.search.detail.utils.ListerContactingViewType
import ch.quaravik.mobile.tracking.AnalyticsEvent
import ch.quaravik.mobile.tracking.gtm.GtmTrackingParameters
import common.DeviceHelper
import common.GenericErrorState
import common.NetworkErrorState
import common.NotFoundState
import common.RedirectState
import common.ServerErrorState
import common.UnavailableState
import config.HgBaseUrl
import databinding.FragmentDetailPageBinding
import detailitems.ActionItem
import detailitems.RecommendationsItem
import detailitems.UnavailableItem
import detailstate.DetailContentState
import detailstate.DetailErrorState
import detailstate.DetailLoadingState
import di.SearchAppComponent
import helpers.RouteHelper
import helpers.ShareHelper
import ch.quaravik.mobile.media.CloudinaryImageLoader
import javax.inject.Inject
import localization.LocaleHelper
import logging.Logger
import marketing.ListingViewEvent
import marketing.MarketingTracker
import navigation.NavigationScreen
import navigation.NavigationViewModel
import navigation.OpenListingEvent
import onboarding.OnboardingAnimator
import pageview.PageViewTracker
import recommendation.RecommendationAware
import usage.UserActivityCounter

/**
 * As an AppResumeListener it tracks a page view on every app resume. As a RecommendationAware it
 * reports the recommended flag from its arguments, and as a LifecycleObserver it adds and removes
 * the scroll listener as the fragment starts and stops.
 */
@NavigationScreen
class DetailPageFragment : BaseSearchFragment(), AppResumeListener, LifecycleObserver, RecommendationAware {

    /**
     * Filled by injectDependencies, and its value is the base for both the share URL and the
     * report-fraud URL, so it must be injected before either button is tapped.
     */
    @Inject
    lateinit var hgBaseUrl: HgBaseUrl

    /**
     * Computed once, on first access, as the display height in pixels and handed to
     * PreCachingLayoutManager; it is 0 when there is no activity or no WindowManager, and it is
     * not recomputed for this instance afterwards.
     */
    private val currentScreenHeight: Int by lazy {
        val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (windowManager == null) {
            0
        } else {
            Point().also {
                windowManager.defaultDisplay.getSize(it)
            }.y
        }
    }

    /**
     * Scoped to this fragment, so it outlives configuration changes; that is why onViewCreated
     * only calls loadDetails when there is no saved state, since the view model already holds the
     * last state.
     */
    private val viewModel: DetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DetailViewModel::class.java)
    }

    /**
     * Scoped to the activity when one is attached, so navigation events go to a view model the
     * activity can observe; without an activity it falls back to a fragment-scoped instance.
     */
    private val navigationViewModel: NavigationViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, viewModelFactory).get(NavigationViewModel::class.java)
        } ?: ViewModelProvider(this, viewModelFactory).get(NavigationViewModel::class.java)
    }
    /**
     * This field and the four after it mirror the latest DetailContentState for the click
     * handlers; until the first content state arrives they keep these defaults (empty tracking,
     * Rent, no URL, no call data).
     */
    private var trackingParameters: GtmTrackingParameters = GtmTrackingParameters.empty()
    private var offerType: OfferType = OfferType.Rent
    private var externalUrl: URL? = null
    private var callData: CallData? = null
    /**
     * Counts content states seen by this instance, so that the screen view is tracked only for the
     * first one.
     */
    private var loadCount = 0
    /**
     * Index of the last selected gallery page; onPageSelected compares each new page with it to
     * choose between next and previous tracking.
     */
    private var currentImagePosition = 0

    private val callActionHelper: CallActionHelper by lazy {
        CallActionHelper(this)
    }

    /**
     * Passed to ContactFormFragment when the form opens; replaced with each content state.
     */
    private var contactCard: ContactCard = ContactCard()

    /**
     * Scroll listener that tracks when the recommendations item becomes visible.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Runs on every scroll event, so trackRecommendationsVisible can be called many times
        // while the recommendations item is first in view.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast assumes the list's layout manager is a LinearLayoutManager; onViewCreated
            // installs a PreCachingLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // The result is used as an adapter position, and it is checked against NO_POSITION
            // before indexing the state's items.
            val firstCompletelyVisibleItemPosition = layoutManager.y2()
            if (firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
                (viewModel.detailState.value as? DetailContentState)
                    ?.let {
                        // Guards against a position beyond the items of the current state, for
                        // example when a shorter list has just been set.
                        if (it.items.size > firstCompletelyVisibleItemPosition) {
                            val currentItem = it.items[firstCompletelyVisibleItemPosition]
                            if (currentItem is RecommendationsItem) {
                                viewModel.trackRecommendationsVisible()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Non-null only while the view exists; the binding getter throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentDetailPageBinding? = null
    private val binding get() = _binding!!

    override fun injectDependencies(searchAppComponent: SearchAppComponent) {
        searchAppComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDetailPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }


    /**
     * Called after the [onCreateView] that inflates the layout associated to this Fragment.
     * @param view The inflated view
     * @param savedInstanceState The saved bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets up the click handlers, the list and the gallery pager, then observes the view
        // model. Loading starts only on a fresh creation.
        super.onViewCreated(view, savedInstanceState)

        binding.detailBackButton.setOnClickListener {
            viewModel.trackBackClicked()
            activity?.onBackPressed()
        }
        // The icon is not changed here; it is set from isFavorite whenever a content state
        // arrives.
        binding.detailFavoriteButton.setOnClickListener {
            viewModel.toggleFavorite()
            UserActivityCounter.onFavoriteClicked()
        }

        // The share URL is built from the base URL and the offer type's label, lowercased in the
        // app locale. An empty result means no URL could be built, so a toast is shown instead,
        // and the share is still tracked either way.
        binding.detailShareButton.setOnClickListener {
            context?.let { ctx ->
                val rawUrl =
                    viewModel.getShareUrl(
                        hgBaseUrl.value,
                        ctx.getString(offerType.stringRes).lowercase(LocaleHelper.getLocale())
                    )
                viewModel.trackShare(rawUrl)
                if (rawUrl.isNotEmpty()) {
                    // Campaign parameters are appended after a "?" to the raw URL before it is
                    // handed to the share sheet.
                    ShareHelper.share(ctx, "$rawUrl?${CampaignParameters.shareQuery()}")
                } else {
                    Toast.makeText(
                        context,
                        R.string.error_general_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding.detailContentList.apply {
            // Declares that adapter changes never resize the list itself, which lets RecyclerView
            // skip relayout of its parent.
            setHasFixedSize(true)
            layoutManager =
                PreCachingLayoutManager(
                    context,
                    currentScreenHeight,
                    LinearLayoutManager.VERTICAL
                )

            // Forwards every list action with its data and the tapped view to
            // handleDetailPageAction.
            val detailAdapterListener = object : DetailRecyclerViewAdapter.ActionListener {
                override fun onAction(
                    detailPageAction: DetailPageAction,
                    actionInfo: ActionItem.ActionInfo,
                    view: View
                ) {
                    handleDetailPageAction(detailPageAction, actionInfo, view)
                }
            }
            adapter = DetailRecyclerViewAdapter(detailAdapterListener)
        }

        binding.detailPreviewImageViewPager.apply {
            // Removes any earlier listeners so that only this one tracks and updates the counter.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Pages are 0-based and the counter is 1-based: selecting position 2 of 5
                    // images gives counterSpot 3 and the text "3/5". If the pager has no adapter,
                    // the total falls back to counterSpot.
                    val counterSpot = position.plus(1)
                    // A higher position counts as "next"; an equal or lower one counts as
                    // "previous".
                    if (position > currentImagePosition) {
                        viewModel.trackNextImage(
                            counterSpot,
                            adapter?.count ?: counterSpot
                        )
                    } else {
                        viewModel.trackPreviousImage(
                            counterSpot,
                            adapter?.count ?: counterSpot
                        )
                    }

                    // Updated only after tracking, so the comparison above always uses the page
                    // selected before this one.
                    currentImagePosition = position

                    binding.detailImageCounterTextView.text =
                        formatPageCounter(counterSpot, adapter?.count ?: counterSpot)
                }
            })
            // The current orientation is handed to the adapter, which receives two callbacks: one
            // for the onboarding animation and one for opening an image.
            val orientation = resources.configuration.orientation
            adapter =
                ImagePreviewPagerAdapter(
                    orientation,
                    {
                        // The carousel hint animation runs only if it has not been shown before,
                        // and it starts one second later on the main thread; the ViewPager passed
                        // to it is looked up by id and may be null.
                        if (!OnboardingAnimator.wasShown(context, KEY_IMAGE_ANIMATION_ONBOARDING)) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                OnboardingAnimator.animate(
                                    true,
                                    findView(R.id.detailImageCarousel) as ViewPager?,
                                    KEY_IMAGE_ANIMATION_ONBOARDING,
                                    context
                                )
                            }, 1000L)
                        }
                    },
                    { intent ->
                        if (DeviceHelper.isLargeScreen(context)) {
                            // On large screens the gallery intent is not started; its
                            // "keyImagePosition" selects an image from its "keyImageList", and
                            // that image becomes the landscape background.
                            val position = intent.getIntExtra("keyImagePosition", 0)
                            intent.getParcelableArrayExtra("keyImageList")?.let { parcelables ->
                                val images = parcelables.filter { it is Attachment }
                                if (images.isNotEmpty()) {
                                    (images[position] as? Attachment)?.url?.let { url ->
                                        loadLandscapeMainImage(url)
                                        // Tracking uses currentImagePosition from the pager rather
                                        // than the position read from the intent.
                                        viewModel.trackLandscapeImageSelected(
                                            currentImagePosition + 1,
                                            adapter?.count ?: (currentImagePosition + 1)
                                        )
                                    }
                                }
                            }
                        } else {
                            // On other screens the tap is tracked and the gallery intent is
                            // started as given.
                            viewModel.trackImageGalleryOpened(
                                currentImagePosition + 1,
                                adapter?.count ?: (currentImagePosition + 1)
                            )
                            startActivity(intent)
                        }
                    })
        }

        // A null CallAction makes doCallAction use the call data from the latest content state.
        binding.detailCallButton.setOnClickListener { doCallAction(null) }

        // The form opens first, then the interaction is tracked with a seller-lead view derived
        // from the current offer type.
        binding.uRequestButton.setOnClickListener {
            openContactForm(AnalyticsEvent.InteractionContainer.FAB_BUTTON_PDP)
            val sellerLeadView =
                SellerLeadView.getInteractionDetail(context, offerType)
            viewModel.trackContactInteraction(sellerLeadView, AnalyticsEvent.InteractionContainer.FAB)
        }

        // Does nothing until a content state supplies an external URL.
        binding.detailWebsiteButton.setOnClickListener {
            externalUrl?.value?.let {
                var url = it
                if (!url.startsWith("http")) {
                    url = "http://$url"
                }
                // If no app can open the URL, the exception is logged and the open is not tracked,
                // because tracking follows startActivity.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    viewModel.trackExternalUrlOpened(url)
                } catch (e: Exception) {
                    Logger.e("DPF: \n${e.message}")
                }
            }
        }

        // The retry action on the error view simply repeats the initial load.
        binding.detailErrorStateMessage.setContentOrAction {
            onAction {
                loadDetails()
            }
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view, and a recreated
        // view gets the latest state again.
        viewModel.detailState.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DetailLoadingState -> {
                    // Order matters: both helpers set the list visibility and the header
                    // transition, and the second call decides the final result (list hidden,
                    // transition disabled).
                    hideErrorForFirstTimeLoading()
                    showLoadingViewForFirstTimeLoading()
                }
                is DetailErrorState -> {
                    hideLoadingViewForFirstTimeLoading()
                    // Network, server, not-found and generic errors show the retry view.
                    // Unavailable swaps the list for a single UnavailableItem. Redirect shows a
                    // toast and opens the target URL in the in-app browser. Any other error state
                    // is ignored after the loading view is hidden.
                    when (val error = result.hgState) {
                        is NetworkErrorState, is ServerErrorState, is NotFoundState, is GenericErrorState -> {
                            showErrorForFirstTimeLoading()
                        }
                        is UnavailableState -> {
                            showLimitedAvailabilityErrorForFirstTimeLoading()
                        }
                        is RedirectState -> {
                            Toast.makeText(
                                activity,
                                getString(
                                    R.string.error_general_message
                                ),
                                Toast.LENGTH_LONG
                            ).show()
                            val context = this.context
                            if (context != null) {
                                InAppBrowser.openUri(
                                    Uri.parse(error.url),
                                    context
                                )
                            }
                        }
                        else -> Unit
                    }
                }
                is DetailContentState -> {
                    // Clears both first-load overlays, which leaves the list visible and the
                    // header transition enabled.
                    hideErrorForFirstTimeLoading()
                    hideLoadingViewForFirstTimeLoading()

                    // Saved for click handlers that run after this state has been rendered.
                    trackingParameters = result.trackingParameters
                    offerType = result.offerType
                    contactCard = result.contactCard
                    externalUrl = result.externalUrl
                    callData = result.callData

                    bindImageGallery(
                        result.images,
                        result.listingId,
                        result.offerType
                    )

                    // The drawable id is stored in the button's tag as well as being shown, so the
                    // current favorite icon can be read back from the view.
                    val favoriteAnimationDrawable =
                        if (result.isFavorite)
                            R.drawable.ic_favorite_white_filled
                        else
                            R.drawable.ic_favorite_white_border

                    binding.detailFavoriteButton.tag =
                        favoriteAnimationDrawable
                    binding.detailFavoriteButton.setImageResource(favoriteAnimationDrawable)

                    binding.detailFavoriteButton.visibility = View.VISIBLE
                    binding.detailShareButton.visibility = View.VISIBLE

                    // The adapter receives the state's items as given.
                    val listerLayout = binding.detailContentList.adapter
                    (listerLayout as? DetailRecyclerViewAdapter)
                        ?.setList(result.items)

                    // Posted so the header check runs after the view has handled the new list
                    // rather than against the old layout.
                    view.post {
                        updateHeaderForScrollPosition()
                    }
                    // Only states that set scrollToTop pass position 0 to the list.
                    if (result.scrollToTop) {
                        binding.detailContentList.O1(0)
                    }
                    bindActionButtons(result)

                    // Short-circuit evaluation means loadCount increments only on a fresh
                    // creation. The first content state sees 0 and is tracked, loadCount becomes
                    // 1, and later states such as a favorite toggle are not tracked; a restored
                    // fragment never tracks here.
                    if (savedInstanceState == null && loadCount++ == 0) {
                        trackScreenView()
                    }
                    // Counted on every content state, not just the first one.
                    UserActivityCounter.onListingLoaded()
                }
            }
        })
        // Does nothing on large screens; see setWindowInsetsListener.
        setWindowInsetsListener()
        // A restored fragment relies on the view model's retained state instead of loading again.
        if (savedInstanceState == null) {
            loadDetails()
        }

        // Adding the observer makes ON_START and ON_STOP drive startListening and stopListening;
        // the observer catches up to the current lifecycle state when it is added.
        lifecycle.addObserver(this)
    }

    /**
     * Both views are looked up by id and may be missing. MotionLayout.h1() is called only when the
     * layout manager is a LinearLayoutManager and its x2() is above 0.
     */
    private fun updateHeaderForScrollPosition() {
        val recyclerView = findView(R.id.detailContentList) as RecyclerView?
        val contentView = recyclerView?.layoutManager as? LinearLayoutManager
        if (contentView != null && contentView.x2() > 0) {
            (findView(R.id.detailPageLayout) as MotionLayout?)?.h1()
        }
    }

    /**
     * Moves both toolbar backgrounds and the back, favorite and share buttons down by the same top
     * margin in one constraint set. For example, an inset of 63 px gives each of them a top margin
     * of 63; a null set is ignored.
     */
    private fun applyTopInset(constraintSet: ConstraintSet?, value: Int) {
        constraintSet?.apply {
            setMargin(R.id.detailToolbarBackgroundExpanded, ConstraintSet.TOP, value)
            setMargin(R.id.detailToolbarBackgroundCollapsed, ConstraintSet.TOP, value)
            setMargin(R.id.detailFavoriteButton, ConstraintSet.TOP, value)
            setMargin(R.id.detailShareButton, ConstraintSet.TOP, value)
            setMargin(R.id.detailBackButton, ConstraintSet.TOP, value)
        }
    }

    /**
     * Without the KEY_DATA_TO_LOAD_FROM argument nothing is requested and the view model emits
     * nothing new; the fragment itself is passed along with the key.
     */
    private fun loadDetails() {
        arguments?.getString(KEY_DATA_TO_LOAD_FROM)?.let {
            viewModel.loadDetails(it, this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startListening() {
        // Paired with stopListening, so the listener is registered only while the fragment is
        // started and never twice.
        binding.detailContentList.addOnScrollListener(scrollListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopListening() {
        binding.detailContentList.removeOnScrollListener(scrollListener)
    }

    /**
     * Tracks the page view whenever the app becomes active again.
     */
    override fun onAppResumed(warmStart: Boolean, inActiveTime: Long) {
        // Both parameters are ignored; every resume counts, and a resume before any content state
        // tracks with the empty tracking parameters.
        trackScreenView()
    }

    override fun isRecommended(): Boolean {
        // False when the argument is missing, for example when the fragment was created without
        // newInstance.
        return arguments?.getBoolean(KEY_RECOMMENDED_FLAG) ?: false
    }

    /**
     * Show the gallery of images for the current ad.
     */
    private fun bindImageGallery(
        attachments: List<Attachment>?,
        listerId: String,
        offerType: OfferType
    ) {
        // Only acts when the pager adapter is an ImagePreviewPagerAdapter. The counter is reset to
        // the first image whenever a state is bound, without changing currentImagePosition.
        val previewImagePager = binding.detailPreviewImageViewPager.adapter
        (previewImagePager as? ImagePreviewPagerAdapter)?.apply {
            setAttachment(attachments)
            setParentInfo(listerId, offerType)
            if (attachments.isNullOrEmpty()) {
                // With no images the counter is hidden. On large screens the pager and background
                // image are also hidden and the placeholder group is shown in their place.
                binding.detailImageCounterTextView.visibility = View.GONE
                if (DeviceHelper.isLargeScreen(
                        context
                    )
                ) {
                    binding.detailPreviewImageViewPager.visibility = View.GONE
                    // These binding properties are nullable because the views exist only in some
                    // layout variants.
                    binding.detailBackgroundImageView?.visibility = View.GONE
                    binding.detailBackgroundImageGroup?.visibility = View.VISIBLE
                }
            } else {
                // The counter is shown only on screens that are not large, where the pager carries
                // the images.
                binding.detailImageCounterTextView.visibility =
                    if (DeviceHelper.isLargeScreen(
                            context
                        )
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // With the default current of 1, four attachments give "1/4".
                binding.detailImageCounterTextView.text =
                    formatPageCounter(
                        size = attachments.size
                    )

                // The first attachment becomes the landscape background, if it has a URL.
                attachments.first().url?.let {
                    loadLandscapeMainImage(it)
                }
            }
        }
    }

    /**
     * Has no effect when the layout has no background image view. The URL is resolved with the
     * AUTO_FILL preset for that view, then loaded with blur 15, vignette 86 in the theme colour,
     * and automatic caching.
     */
    private fun loadLandscapeMainImage(url: String) {
        binding.detailBackgroundImageView?.let { backgroundImage ->
            CloudinaryImageLoader.loadResponsiveUrl(
                ResponsiveUrl.Preset.AUTO_FILL,
                url,
                backgroundImage
            ) { responsiveUrl ->
                backgroundImage.loadImage(
                    responsiveUrl,
                    ImageOptions.create(
                        blurStrength = 15f,
                        vignetteStrength = 86f,
                        vignetteColor = R.color.themeColor,
                        cachingStrategy = ImageOptions.CachingStrategy.AUTOMATIC
                    )
                )
            }
        }
    }

    private fun bindActionButtons(detailInfo: DetailContentState) {
        // The request button always gets z(). The call button gets z() or n() by isCallEnabled,
        // but only when call data is present. The website button gets F() without an external URL
        // and R() with one.
        binding.uRequestButton.z()
        detailInfo.callData?.let {
            if (it.isCallEnabled) binding.detailCallButton.z() else binding.detailCallButton.n()
        }
        if (detailInfo.externalUrl == null) {
            binding.detailWebsiteButton.F()
        } else {
            binding.detailWebsiteButton.R()
        }
        // An archived listing disables the request button and shows the transaction view; this
        // method contains no branch that undoes either change.
        if (detailInfo.isArchived) {
            binding.uRequestButton.isEnabled = false
            binding.detailTransactionView.visibility = View.VISIBLE
        }
    }

    private fun showErrorForFirstTimeLoading() {
        // Hiding the list and disabling the header transition keep the header fixed while only the
        // error message is shown.
        binding.detailContentList.visibility = View.GONE
        disableHeaderTransition()
        binding.detailErrorStateMessage.visibility = View.VISIBLE
    }

    private fun hideErrorForFirstTimeLoading() {
        // Also used on the loading and content paths, so it must leave the list visible and the
        // transition enabled.
        binding.detailContentList.visibility = View.VISIBLE
        enableHeaderTransition()
        binding.detailErrorStateMessage.visibility = View.GONE
    }

    /**
     * Leaves list visibility as the preceding hide of the loading view set it. The list then holds
     * only the UnavailableItem, F() is called on the website button, and nested scrolling is
     * turned off for the list.
     */
    private fun showLimitedAvailabilityErrorForFirstTimeLoading() {
        binding.detailWebsiteButton.F()
        (binding.detailContentList.adapter as? DetailRecyclerViewAdapter)
            ?.setList(listOf(UnavailableItem))
        binding.detailContentList.isNestedScrollingEnabled = false
    }

    private fun showLoadingViewForFirstTimeLoading() {
        // Same pattern as the error view: the list is hidden and the header transition is disabled
        // while loading is shown.
        binding.detailContentList.visibility = View.GONE
        disableHeaderTransition()
        binding.detailLoadingView.visibility = View.VISIBLE
    }

    private fun hideLoadingViewForFirstTimeLoading() {
        binding.detailContentList.visibility = View.VISIBLE
        enableHeaderTransition()
        binding.detailLoadingView.visibility = View.GONE
    }

    private fun disableHeaderTransition() {
        // Looks up the header transition by id; if the layout defines it, P(false) is called on
        // it.
        val transition =
            binding.detailPageLayout.getTransition(R.id.detailHeaderTransition)
        transition?.P(false)
    }

    private fun enableHeaderTransition() {
        // Counterpart of disableHeaderTransition, passing true to P.
        val transition =
            binding.detailPageLayout.getTransition(R.id.detailHeaderTransition)
        transition?.P(true)
    }

    /**
     * Sends one page view to PageViewTracker, one to the view model and one ListingViewEvent to
     * MarketingTracker, all built from the current trackingParameters; a missing offer type yields
     * a null value in the event.
     */
    private fun trackScreenView() {
        PageViewTracker.track(
            DetailPageView.SCREEN_PDP,
            trackingParameters
        )
        viewModel.trackPageView(context)

        val analyticsOfferType = trackingParameters.offerType
        ListingViewEvent(
            trackingParameters.listingId,
            analyticsOfferType?.value,
            trackingParameters.listingPrice,
            trackingParameters.listingCategory,
            trackingParameters.listingZipCode,
            trackingParameters.listingLocation
        ).let {
            MarketingTracker.track(it)
        }
    }

    /**
     * On large screens no insets listener is installed at all.
     */
    private fun setWindowInsetsListener() {
        if (DeviceHelper.isLargeScreen(
                context
            )
        ) {
            return
        }
        (findView(R.id.detailPageLayout) as MotionLayout?)?.let { topContainer ->
            WindowInsetsHelper.doOnApplyWindowInsets(topContainer) { insets ->
                applyTopInset(topContainer.getConstraintSet(R.id.expanded), insets.systemWindowInsetTop)
                // Both the expanded and collapsed constraint sets get the same top inset, so the
                // header clears the status bar in either state; the insets are returned without
                // being consumed.
                applyTopInset(topContainer.getConstraintSet(R.id.collapsed), insets.systemWindowInsetTop)
                insets
            }
        }
    }

    private fun showRateThisApp() {
        // Runs only after a submitted contact form; the dialog helper decides whether anything is
        // shown.
        RateThisAppDialogHelper.showIfNeeded(activity, AnalyticsEvent.PageType.PDP)
        viewModel.trackContactFormSubmitted()
    }

    /**
     * The form receives a copy of the tracking parameters with this interactionContainer, and
     * apply changes only that copy, so the fragment's own trackingParameters keep their value.
     */
    private fun openContactForm(interactionContainer: AnalyticsEvent.InteractionContainer) {
        ContactFormFragment.show(
            parentFragmentManager,
            contactCard,
            null,
            trackingParameters.copy(interactionContainer = null).apply {
                this.interactionContainer = interactionContainer
            }
        ) { key, result ->
            if (key == "ContactFormFragment") {
                val contactFormSubmitted = result.getBoolean("keyFormSubmitted")
                if (contactFormSubmitted) {
                    showRateThisApp()
                } else {
                    viewModel.trackContactFormClosed()
                }
            }
        }
    }

    private fun handleDetailPageAction(
        detailPageAction: DetailPageAction,
        actionInfo: ActionItem.ActionInfo,
        view: View
    ) {
        // The tapped view's context is used for intents and toasts in every branch.
        val context = view.context
        when (detailPageAction) {
            DetailPageAction.OPEN_DOCUMENT -> {
                val rawUrl = actionInfo.link.documentUrl
                val intent = Intent(Intent.ACTION_VIEW)
                // Takes the text after the last dot as the extension: ".../plan.pdf" gives "pdf"
                // and so "application/pdf". With no dot, lastIndexOf returns -1 and the whole
                // string is used, and an unknown extension yields a null MIME type.
                val extension = rawUrl.substring(rawUrl.lastIndexOf('.') + 1)
                val mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                intent.setDataAndType(Uri.parse(rawUrl), mimeType)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                // Falls back to a PDF viewer when nothing handles the typed intent.
                openWithChooser(intent, rawUrl, context)
            }
            DetailPageAction.OPEN_URL -> {
                InAppBrowser.openUrl(
                    actionInfo.link.url,
                    context
                )
            }
            DetailPageAction.CALCULATE_ROUTE -> {
                RouteHelper.openRoute(
                    context,
                    actionInfo.location.address,
                    actionInfo.location.title
                )
            }
            // The address is URL-encoded into a maps search query, tracked, then started directly;
            // unlike the website button, no exception is caught here.
            DetailPageAction.OPEN_FULL_MAP -> {
                "https://www.google.com/maps/search/?api=1&query=${Uri.encode(actionInfo.location.address)}".let { url ->
                    viewModel.trackFullMapOpened(url)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            DetailPageAction.OPEN_MORTGAGE_CALCULATOR -> {
                // The buying price is nested in a bundle under "keyGenericBundleExtra" rather than
                // put on the intent directly.
                val args = Bundle()
                args.putLong(
                    "keyObjectBuyingPrice",
                    actionInfo.mortgageInfo.buyingPrice
                )
                startActivity(
                    Intent(context, MortgageActivity::class.java)
                        .putExtra("keyGenericBundleExtra", args)
                )
            }
            // The only branch here that tracks through DetailPageTracking rather than the view
            // model.
            DetailPageAction.OPEN_MORTGAGE_COMPARISON -> {
                DetailPageTracking.trackMortgageComparisonClick()
                InAppBrowser.openUrl(
                    context.getString(R.string.detail_compare_mortgage_rate_url),
                    context
                )
            }
            DetailPageAction.OPEN_RENTAL_GUARANTE -> {
                InAppBrowser.openUrl(
                    context.getString(R.string.detail_rental_guarantee_url),
                    context
                )
            }
            DetailPageAction.OPEN_CONTACT_OR_CALL -> {
                // The visit phone, agency mobile and agency phone types each become a CallAction
                // with the matching ContactPhoneType. The message type opens the contact form, and
                // any other type is ignored.
                val type = actionInfo.contactInfo.viewType
                when (type) {
                    ListerContactingViewType.TYPE_VISIT_PHONE -> {
                        doCallAction(
                            CallAction(
                                actionInfo,
                                ContactPhoneType.VISIT_PHONE
                            )
                        )
                    }
                    ListerContactingViewType.TYPE_CONTACT_MOB -> {
                        doCallAction(
                            CallAction(
                                actionInfo,
                                ContactPhoneType.AGENCY_MOBILE
                            )
                        )
                    }
                    ListerContactingViewType.TYPE_CONTACT_PHONE -> {
                        doCallAction(
                            CallAction(
                                actionInfo,
                                ContactPhoneType.AGENCY_PHONE
                            )
                        )
                    }
                    ListerContactingViewType.TYPE_CONTACT_MESSAGE -> {
                        openContactForm(AnalyticsEvent.InteractionContainer.CONTACT_BUTTON_PDP)
                        val sellerLeadView =
                            SellerLeadView.getInteractionDetail(context, offerType)
                        viewModel.trackContactInteraction(
                            sellerLeadView,
                            AnalyticsEvent.InteractionContainer.REQUEST_LINK
                        )
                    }
                    else -> Unit
                }
            }
            DetailPageAction.OPEN_REPORT_FRAUD -> {
                val reportIt =
                    viewModel.getReportFraudUrl(
                        hgBaseUrl.value,
                        getString(offerType.stringRes).lowercase(LocaleHelper.getLocale())
                    )
                // An empty URL shows a toast and returns before any tracking, so only reports that
                // actually open are tracked.
                if (reportIt.isEmpty()) {
                    Toast.makeText(
                        context,
                        R.string.error_general_message,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                viewModel.trackReportFraud()
                InAppBrowser.openUri(
                    Uri.parse(reportIt),
                    view.context
                )
            }
            // These three actions are handled entirely by the view model; the fragment changes no
            // views itself.
            DetailPageAction.SHOW_ORIGINAL -> viewModel.showOriginal()
            DetailPageAction.SHOW_TRANSLATION -> viewModel.showTranslation()
            DetailPageAction.TOGGLE_DESCRIPTION_DISPLAY_STATUS -> viewModel.toggleDescription()
            DetailPageAction.OPEN_RECOMMENDATION -> {
                viewModel.trackRecommendationClicked(actionInfo.recommendation)
                // Navigation goes through the activity-scoped view model, with the recommendation
                // URL and a true flag.
                navigationViewModel.navigate(OpenListingEvent(actionInfo.recommendation.url, true))
            }
            else -> Unit
        }
    }

    /**
     * Pairs a list action with the phone number type to dial, for doCallAction.
     */
    class CallAction(
        val actionInfo: ActionItem.ActionInfo,
        val phoneType: ContactPhoneType
    )

    private fun openWithChooser(
        intent: Intent,
        rawUrl: String,
        ctx: Context
    ) {
        /**
         * Fallback order: first an app that matches the guessed MIME type, through a chooser;
         * otherwise openAsPdf. A missing package manager or no matching activity both lead
         * straight to openAsPdf.
         */
        val packageManager = ctx.packageManager
        if (packageManager == null) {
            openAsPdf(rawUrl, ctx)
        } else {
            // Check if PackageManager can handle this intent
            val resolveActivityList =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveActivityList.isNotEmpty()) {
                val title = getString(R.string.detail_open_in_other_app_title)
                val chooserIntent = Intent.createChooser(intent, title)

                // The chooser is started only if it resolves, so startActivity is not called with
                // an intent that no activity can handle.
                if (chooserIntent.resolveActivity(packageManager) != null) {
                    startActivity(chooserIntent)
                } else {
                    openAsPdf(rawUrl, ctx)
                }
            } else {
                openAsPdf(rawUrl, ctx)
            }
        }
    }

    private fun openAsPdf(
        rawUrl: String,
        ctx: Context
    ) {
        // Retries with a fixed "application/pdf" type and silently does nothing if no chooser
        // resolves or there is no package manager.
        val packageManager = ctx.packageManager
        if (packageManager != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(rawUrl), "application/pdf")
            val title = getString(R.string.detail_open_in_other_app_title)
            val chooserIntent = Intent.createChooser(intent, title)
            if (chooserIntent.resolveActivity(packageManager) != null) {
                startActivity(chooserIntent)
            }
        }
    }

    /**
     * A null action means the floating call button: it uses callData, does nothing without it,
     * tags the call as TAP_FAB, and tracks the contact inside the callback passed to callListing.
     * A list action tracks first, then dials the given number tagged as TAP_LINK.
     */
    private fun doCallAction(callAction: CallAction?) {
        if (callAction == null) {
            callData?.let { callData ->
                callActionHelper.callListing(
                    callData,
                    trackingParameters.copy(
                        interactionElement = AnalyticsEvent.InteractionElement.TAP_FAB
                    )
                ) {
                    viewModel.trackContact(callData.listingId.toLong(), ContactType.PHONE_CALL)
                }
            }
        } else {
            // The listing id is converted with toLong for tracking in both paths.
            callAction.actionInfo.contactInfo.listingId.let {
                viewModel.trackContact(it.toLong(), ContactType.PHONE_CALL)
            }
            callActionHelper.callNumber(
                callAction.phoneType,
                callAction.actionInfo.contactInfo.phoneNumber,
                trackingParameters.copy(
                    interactionElement = AnalyticsEvent.InteractionElement.TAP_LINK
                )
            )
        }
    }

    /**
     * Factory to instantiate a new instance of this fragment
     */
    companion object Factory {

        /**
         * Public so callers can read the key; newInstance writes it and loadDetails reads it.
         */
        const val KEY_DATA_TO_LOAD_FROM = "ch.quaravik.mobile.detail.dataToLoadFrom"
        private const val KEY_RECOMMENDED_FLAG = "detail.recommended.flag"
        private const val UI_PAGE_COUNTER_SEPARATOR = "/"
        private const val KEY_IMAGE_ANIMATION_ONBOARDING = "keyDetailImageAnimationOnboarding"

        /**
         * Joins the two numbers with the separator: (3, 7) gives "3/7", and omitting current gives
         * "1/7".
         */
        private fun formatPageCounter(
            current: Int = 1,
            size: Int
        ): String {
            return StringBuilder()
                .append(current)
                .append(UI_PAGE_COUNTER_SEPARATOR)
                .append(size)
                .toString()
        }

        /**
         * Returns new instance of the Fragment initialized
         */
        fun newInstance(
            inputData: String,
            isRecommended: Boolean = false
        ): DetailPageFragment {
            // Values go into the arguments bundle, so they survive recreation and are read again
            // by loadDetails and isRecommended.
            val fragment = DetailPageFragment()
            val args = Bundle().apply {
                putString(KEY_DATA_TO_LOAD_FROM, inputData)
                putBoolean(KEY_RECOMMENDED_FLAG, isRecommended)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
