/*
 * Shows a chat group's name, picture and member list, and sends the user's edits to
 * EditGroupFragmentViewModel. In onViewCreated the fragment decodes the group id from its
 * arguments, starts the view model, and then rebinds the toolbar, name, picture and member list
 * each time the group LiveData emits a non-null value. A SelectContactsFragmentViewModel carries
 * picked friends and a finish event back from the child contact picker. A new picture goes through
 * a source dialog, permission checks and a gallery or camera activity; the result is compressed,
 * Base64-encoded and given to the view model. The camera output path is kept in saved state so the
 * capture result can still be found after the fragment is recreated.
 */
package com.evsaria.messaging

import com.evsaria.messaging.dto.Friend
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.EditGroupBinding
import app.group.model.ChatGroup
import app.group.model.ChatGroupMember
import app.group.model.ChatGroupWithMembers
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.logging2.AppConfig
import com.evsaria.R
import com.evsaria.core.util.ToastUtils
import com.evsaria.core.util.extensions.addChildFragmentByType
import com.evsaria.core.util.extensions.addChildFragmentType
import com.evsaria.core.util.extensions.goBack
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.core.util.extensions.setToolbar
import com.evsaria.core.util.extensions.showDialogFromFragment
import com.evsaria.core.util.extensions.showToastText
import com.evsaria.core.util.extensions.toJson2
import com.evsaria.profile.fragment.ProfileDialogFragment
import com.evsaria.util.BaseFragment
import com.evsaria.util.Logger
import com.evsaria.util.image.ImageCompressor
import com.evsaria.util.image.ImageUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import messaging.adapter.GroupMemberListAdapter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class EditGroupFragment : BaseFragment() {
    /**
     * Created on first access. LazyThreadSafetyMode.NONE skips locking, which holds here because
     * only fragment callbacks on the main thread read it.
     */
    private val editGroupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EditGroupFragmentViewModel::class, null, null)
    }
    /**
     * Its selected-friends and finish LiveData are observed in onViewCreated to learn what the
     * child contact picker did.
     */
    private val selectContactsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(SelectContactsFragmentViewModel::class, null, null)
    }
    private lateinit var binding: EditGroupBinding
    /**
     * Assigned in launchCamera before the capture starts and restored in onCreate. It must be set
     * before a REQUEST_CAPTURE_PHOTO result arrives, because onActivityResult reads it directly.
     */
    private lateinit var mPhotoFile: File
    /**
     * Created again in createImageFile and again for each capture result, so it never outlives one
     * use.
     */
    private lateinit var imageFileCompressor: ImageCompressor

    companion object {
        /**
         * The id is stored as JSON through toJson2 and read back with Gson in onViewCreated, so
         * both sides must use a matching encoding.
         */
        fun newInstance(groupId: String): EditGroupFragment {
            val fragment = EditGroupFragment()
            val args = Bundle().apply {
                putString("EXTRA_GROUP_ID", groupId.toJson2())
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun pickImageFromGallery() {
        // The chosen image's URI comes back as data.data in onActivityResult under READ_GALLERY.
        val pickPhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pickPhotoIntent, Permission.READ_GALLERY)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        imageFileCompressor = ImageCompressor(requireContext())
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This is the app-specific pictures directory. If it is null, File.createTempFile falls
        // back to the default temporary directory.
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique suffix after the timestamped prefix, so two captures in the
        // same second still get different files.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    private fun onAddMembersClick(view: View) {
        // Opened by the button named saveButton. The picker reports back through
        // selectContactsViewModel, not through a return value.
        addChildFragmentByType(binding.fragmentContainer.id, SelectContactsFragment::class)
    }

    /**
     * Runs on every non-null group emission and sets the listeners again each time, so the latest
     * owner state decides the behaviour. Owners get the save button, the edit title, a close-group
     * action and a tappable picture. Other members get a leave-group action only.
     */
    private fun bindGroup(adapter: GroupMemberListAdapter, group: ChatGroupWithMembers) {
        val groupEntity = group.group
        val members = group.members
        binding.groupNameEditText.setText(groupEntity.groupName)

        // navButton is the Save button set up in onViewCreated. Hiding it keeps non-owners from
        // submitting a rename.
        binding.toolbarLayout.navButton.isVisible = groupEntity.isOwner

        binding.toolbarLayout.nameText.text = when {
            groupEntity.isOwner -> getString(R.string.edit_group_details)
            else -> getString(R.string.group_details)
        }

        if (groupEntity.isOwner) {
            binding.addMembersButton.text = getString(R.string.close_group)
            binding.addMembersButton.setOnClickListener { onCloseGroupClick(it) }
        } else {
            binding.addMembersButton.text = getString(R.string.leave_group)
            binding.addMembersButton.setOnClickListener { onLeaveGroupClick(it) }
        }

        // The camera hint shows only while the group has no picture URL. loadImage falls back to
        // group_icon in that case.
        binding.cameraIconImageView.isVisible = groupEntity.pictureUrl == null
        binding.groupImageView.loadImage(groupEntity.pictureUrl, R.drawable.group_icon)
        // The listener is set for everyone, but onGroupIconClick ignores taps from non-owners.
        binding.groupImageView.setOnClickListener { onGroupIconClick(groupEntity, it) }

        adapter.submitItems(members)
    }

    private fun onCloseGroupClick(view: View) {
        getViewModel().deleteGroup()
    }

    private fun onLeaveGroupClick(view: View) {
        getViewModel().leaveGroup()
    }

    private fun onGroupIconClick(group: ChatGroup, view: View) {
        if (group.isOwner) {
            showImageSourceDialog()
        }
    }

    private fun onSelectedContactsChanged(contacts: List<Friend>) {
        // Picked friends go to the view model first. Then addChildFragmentType is called with the
        // picker class, the same call made when the picker closes without a choice.
        getViewModel().addMembers(contacts)
        addChildFragmentType(SelectContactsFragment::class)
    }

    private fun onSelectContactsClosed(unit: Unit) {
        addChildFragmentType(SelectContactsFragment::class)
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onSaveClick(view: View) {
        // The Editable is passed as is. The button can only be tapped when the TextWatcher has
        // seen non-blank text.
        getViewModel().onSaveClicked(binding.groupNameEditText.text)
    }

    private fun requestCameraPermissions() {
        // The request goes out directly only when neither permission needs a rationale. If either
        // one does, the dialog is shown first and then asks for both. Both paths use
        // CAMERA_PERMISSION_CODE, so every result reaches the same branch of
        // onRequestPermissionsResult.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Permission.CAMERA_PERMISSION_CODE)
        } else {
            showCameraPermissionRationale()
        }
    }

    private fun requestStoragePermission() {
        // On a grant, the READ_EXTERNAL_STORAGE_PERMISSION_CODE branch of
        // onRequestPermissionsResult opens the gallery.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showStoragePermissionRationale()
        } else {
            requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Permission.READ_EXTERNAL_STORAGE_PERMISSION_CODE)
        }
    }

    private fun showCameraPermissionRationale() {
        // The dialog has only a positive button. Dismissing it any other way asks for nothing.
        AlertDialog.Builder(requireContext()).apply {
            setPositiveButton(R.string.ok) { dialogInterface, which ->
                dialogInterface.dismiss()
                requestPermissions(
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        Permission.CAMERA_PERMISSION_CODE)
            }
            setMessage(R.string.camera_permission_required)
        }.create().show()
    }

    private fun showStoragePermissionRationale() {
        AlertDialog.Builder(requireContext()).apply {
            setPositiveButton(R.string.ok) { dialogInterface, which ->
                dialogInterface.dismiss()
                requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        Permission.READ_EXTERNAL_STORAGE_PERMISSION_CODE)
            }
            setMessage(R.string.write_external_storage_permission_required)
        }.create().show()
    }

    private fun showImageSourceDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.select_action))
        // The item order sets `which`: 0 is the gallery and 1 is the camera.
        alertDialog.setItems(arrayOf(getString(R.string.select_photo_from_gallery),
                getString(R.string.capture_photo_from_camera))) { dialog, which ->
            when (which) {
                0 -> {
                    // The gallery path checks WRITE_EXTERNAL_STORAGE, the same permission that
                    // requestStoragePermission asks for.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        pickImageFromGallery()
                    } else {
                        requestStoragePermission()
                    }
                }
                1 -> {
                    val cameraPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    val storageGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    // Both permissions are needed because the photo is written to a file. If
                    // either is missing, both are requested again.
                    if (cameraPermissionGranted && storageGranted) {
                        launchCamera()
                    } else {
                        requestCameraPermissions()
                    }
                }
            }
        }
        alertDialog.show()
    }

    private fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app handles image capture, nothing happens and the user sees no message.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }

            photoFile?.also {
                // The authority string must match a FileProvider the app declares, otherwise
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(requireContext(), "com.evsaria.fileprovider", it)
                // The file is set before the activity starts, so onSaveInstanceState and
                // onActivityResult can both see it.
                mPhotoFile = it
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, Permission.REQUEST_CAPTURE_PHOTO)
            }
        }
    }

    private fun updateGroupImage(encodedPicture: String) {
        getViewModel().updateGroupPicture(encodedPicture)
    }

    /**
     * The override property viewModel below also compiles to a JVM getter named getViewModel()
     * with the same signature. The JvmName rename keeps the two from clashing.
     */
    @JvmName("editGroupViewModel")
    fun getViewModel(): EditGroupFragmentViewModel {
        return editGroupViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results of either request are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            Permission.READ_GALLERY -> {
                if (data == null) {
                    return
                }
                val selectedMediaUri = data.data
                try {
                    // The picked image is processed only once the picture view has been laid out.
                    // While its width or height is 0, the result is dropped without notice.
                    if (binding.groupImageView.width != 0 && binding.groupImageView.height != 0) {
                        // Base64.DEFAULT inserts line breaks into the output, and the view model
                        // receives it in that form.
                        val encodedIcon = Base64.encodeToString(ImageUtil.compressProfileImage(requireContext(), selectedMediaUri), Base64.DEFAULT)
                        updateGroupImage(encodedIcon)
                    }
                } catch (e: IOException) {
                    Logger.instance.logError(AppConfig.appName, e.message, e)
                    showToastText(getString(R.string.failed))
                }
            }
            Permission.REQUEST_CAPTURE_PHOTO -> {
                try {
                    imageFileCompressor = ImageCompressor(requireContext())
                    // The compressed copy replaces mPhotoFile before it is decoded, so the bitmap
                    // is built from the smaller file.
                    mPhotoFile = imageFileCompressor.compressToFile2(mPhotoFile)
                    val bitmap = imageFileCompressor.decodeToBitmap(mPhotoFile)
                    // The bitmap is compressed to bytes again and then encoded just like a gallery
                    // pick, so both sources reach updateGroupPicture in the same form.
                    val encodedIcon = Base64.encodeToString(ImageUtil.compressBitmap(bitmap), Base64.DEFAULT)
                    updateGroupImage(encodedIcon)
                } catch (e: IOException) {
                    Logger.instance.logError(AppConfig.appName, e.message, e)
                    showToastText(getString(R.string.failed))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditGroupBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera app can cause this fragment to be recreated before the result comes back.
        // Without this restore, mPhotoFile would be uninitialized in onActivityResult.
        savedInstanceState?.getString("EXTRA_PHOTO_PATH")?.let { mPhotoFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check avoids an exception when no capture has started, because reading an
        // uninitialized lateinit property throws.
        if (::mPhotoFile.isInitialized) outState.putString("EXTRA_PHOTO_PATH", mPhotoFile.absolutePath)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            Permission.READ_EXTERNAL_STORAGE_PERMISSION_CODE -> {
                // Only one permission was requested, so index 0 holds its result. An empty array
                // does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.instance.logVerbose("com.evsaria.log", "external storage permission granted")
                    pickImageFromGallery()
                }
            }
            Permission.CAMERA_PERMISSION_CODE -> {
                // Results follow the request order, camera first and storage second. With fewer
                // than two entries, for example an empty array, the storage-denied toast is shown
                // instead.
                if (grantResults.size > 1) {
                    Logger.instance.logVerbose("com.evsaria.log", "camera permission granted " + grantResults.size)
                    val cameraGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val storageGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    if (cameraGranted && storageGranted) {
                        launchCamera()
                    } else {
                        ToastUtils.showToast(requireContext(), getString(R.string.camera_permission_denied))
                    }
                } else {
                    ToastUtils.showToast(requireContext(), getString(R.string.read_external_storage_permission_denied))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbarLayout.toolbar
        setToolbar(toolbar)

        // This throws if the fragment was created without newInstance and so has no arguments.
        val groupIdString = arguments!!.getString("EXTRA_GROUP_ID")
        // The JSON from newInstance is decoded back into a plain String. The `!!` throws if
        // decoding yields null.
        val groupId = Gson().fromJson<String>(groupIdString, object : TypeToken<String>() {}.type)!!
        // init must run before the adapter is built, because the next line reads groupId from the
        // view model.
        getViewModel().init(groupId)

        val adapter = GroupMemberListAdapter(getViewModel().groupId)
        adapter.setListener(object : GroupMemberListAdapter.GroupMemberAdapterListener {
            override fun onTotalCountChanged(count: Int) {
                binding.countTextView.text = getString(R.string.members_count, count)
            }

            override fun makeAdmin(member: ChatGroupMember) {
                getViewModel().onMakeAdminClicked(member)
            }

            override fun dismissAdmin(member: ChatGroupMember) {
                getViewModel().onDismissAdminClicked(member)
            }

            override fun removeMember(member: ChatGroupMember) {
                getViewModel().onRemoveClicked(member)
            }

            override fun sendMessage(member: ChatGroupMember) {

            }

            override fun viewProfile(member: ChatGroupMember) {
                // The explicit label is needed because `this` inside the anonymous listener refers
                // to the listener itself.
                ProfileDialogFragment.newInstance(member.chatId).showDialogFromFragment(this@EditGroupFragment)
            }
        })

        // Observers tied to viewLifecycleOwner are dropped when the view is destroyed and added
        // again when it is recreated. nonNull keeps bindGroup from receiving a null group.
        getViewModel().getGroupWithMembersLiveData().nonNull().observe(viewLifecycleOwner) {
            bindGroup(adapter, it)
        }

        selectContactsViewModel.getSelectedFriends().observe(viewLifecycleOwner) {
            onSelectedContactsChanged(it)
        }

        selectContactsViewModel.getFinishEvent().observe(viewLifecycleOwner) {
            onSelectContactsClosed(it)
        }

        binding.toolbarLayout.navBackImageView.setOnClickListener { onBackClick(it) }
        // This is the starting state before the first emission. bindGroup replaces the title once
        // the owner flag is known.
        binding.toolbarLayout.nameText.text = getString(R.string.group_details)
        binding.toolbarLayout.navButton.also {
            // The button starts disabled. When bindGroup calls setText, the TextWatcher below
            // runs: a name of "Team" enables the button, while "  " keeps it disabled.
            it.isEnabled = false
            it.setText(R.string.save)
            it.setOnClickListener { view -> onSaveClick(view) }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // This is registered after the observer, but LiveData delivers values only once the view
        // lifecycle is started, which comes after onViewCreated. So the setText in bindGroup still
        // reaches this watcher.
        binding.groupNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.toolbarLayout.navButton.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Despite its name, this button opens the contact picker to add members.
        binding.saveButton.setOnClickListener {
            onAddMembersClick(it)
        }
    }

    /**
     * Permission request codes and activity request codes go through separate callbacks, so
     * CAMERA_PERMISSION_CODE and REQUEST_CAPTURE_PHOTO can share 2, and the storage and gallery
     * codes can share 1. Values must stay unique only within onRequestPermissionsResult or within
     * onActivityResult.
     */
    // The screen's view model, watched for loading and messages
    override val viewModel: EditGroupFragmentViewModel
        get() = editGroupViewModel

    private object Permission {
        const val CAMERA_PERMISSION_CODE = 2
        const val READ_EXTERNAL_STORAGE_PERMISSION_CODE = 1
        const val REQUEST_CAPTURE_PHOTO = 2
        const val READ_GALLERY = 1
    }
}
